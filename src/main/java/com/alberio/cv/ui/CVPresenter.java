/*
 * Sends CV form data to the repository to create or edit a CV, then hands the outcome to the view.
 * Both public entry points first pad empty lists through prepareElements. They then subscribe to
 * the repository Single with shared scheduler and loading transformers, and keep the subscription
 * in disposablesOnDestroy. A response whose state is CV is shown as a CV error. Any other state is
 * passed to navigateAfterPublishUseCase and closes the view, and edits also notify the ad
 * lifecycle repository first.
 */
package com.alberio.cv.ui;

import com.alberio.ad.repo.AdLifecycleEventsRepository;
import com.alberio.core.base.BasePresenter;
import com.alberio.core.rx.CommonTransformers;
import com.alberio.cv.CVRepository;
import com.alberio.publish.NavigateAfterPublishUseCase;
import com.alberio.publish.responses.PublishAdResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CVPresenter extends BasePresenter<CVUi> {

    /**
     * Both collaborators are set once in the constructor and used by every request this presenter
     * starts.
     */
    private CVRepository cvRepository;
    private NavigateAfterPublishUseCase navigateAfterPublishUseCase;

    public CVPresenter(CVRepository cvRepository, NavigateAfterPublishUseCase navigateAfterPublishUseCase) {
        this.cvRepository = cvRepository;
        this.navigateAfterPublishUseCase = navigateAfterPublishUseCase;
    }

    /**
     * The lists are mutated in place by prepareElements, so the caller's own lists may come back
     * holding an extra empty string. The numeric seller id is sent to the repository as its
     * decimal string.
     */
    public void fillCV(int sellerId,
                       String profileTitle,
                       List<String> fromMonthJobs,
                       List<String> fromYearJobs,
                       List<String> toYearJobs,
                       List<String> toMonthJobs,
                       List<String> nowJobs,
                       List<String> cvJobt,
                       List<String> fromMonthStudies,
                       List<String> fromYearStudies,
                       List<String> toYearStudies,
                       List<String> toMonthStudies,
                       List<String> nowStudies,
                       List<String> cvStudiest) {
        prepareElements(fromMonthJobs, fromYearJobs, toYearJobs, toMonthJobs, nowJobs, cvJobt, fromMonthStudies, fromYearStudies, toYearStudies, toMonthStudies, nowStudies, cvStudiest);

        // doOnError runs the ErrorConsumer before the subscribe error handler, so a failure
        // reaches both it and onCVError. The loading transformer wraps the request so the view's
        // loading state follows the Single's lifetime.
        Disposable disposable =
                cvRepository.createCV(String.valueOf(sellerId), profileTitle, fromMonthJobs, fromYearJobs, toYearJobs, toMonthJobs, nowJobs, cvJobt, fromMonthStudies, fromYearStudies, toYearStudies, toMonthStudies, nowStudies, cvStudiest)
                        .compose(CommonTransformers.applySchedulersSingle())
                        .compose(CommonTransformers.showAndHideLoadingSingle(view))
                        .doOnError(new ErrorConsumer(4))
                        .subscribe(
                                response -> onCreateCVSuccess(response),
                                throwable -> onCVError(throwable)
                        );

        // Keeping the subscription in disposablesOnDestroy ties it to the presenter's destroy
        // step, so a late response is not delivered to a destroyed view.
        disposablesOnDestroy.add(disposable);
    }

    /**
     * Unlike fillCV, this takes no profile title. adId is both sent as a string and captured for
     * onModifyCVSuccess, which needs it for the edit notification.
     */
    public void modifyCV(int adId,
                         List<String> fromMonthJobs,
                         List<String> fromYearJobs,
                         List<String> toYearJobs,
                         List<String> toMonthJobs,
                         List<String> nowJobs,
                         List<String> cvJobt,
                         List<String> fromMonthStudies,
                         List<String> fromYearStudies,
                         List<String> toYearStudies,
                         List<String> toMonthStudies,
                         List<String> nowStudies,
                         List<String> cvStudiest) {
        prepareElements(fromMonthJobs, fromYearJobs, toYearJobs, toMonthJobs, nowJobs, cvJobt, fromMonthStudies, fromYearStudies, toYearStudies, toMonthStudies, nowStudies, cvStudiest);

        Disposable disposable =
                cvRepository.modifyCV(String.valueOf(adId), fromMonthJobs, fromYearJobs, toYearJobs, toMonthJobs, nowJobs, cvJobt, fromMonthStudies, fromYearStudies, toYearStudies, toMonthStudies, nowStudies, cvStudiest)
                        .compose(CommonTransformers.applySchedulersSingle())
                        .compose(CommonTransformers.showAndHideLoadingSingle(view))
                        .doOnError(new ErrorConsumer(3))
                        .subscribe(response -> onModifyCVSuccess(response, adId),
                                throwable -> onCVError(throwable));

        disposablesOnDestroy.add(disposable);

    }

    /**
     * Each group is checked only on the size of its first list. When that list is empty, every
     * list in the group gets one empty string appended, whatever its own size. For example, an
     * empty fromMonthJobs makes fromMonthJobs, fromYearJobs, toYearJobs, toMonthJobs and nowJobs
     * each grow by one "". The lists must be mutable, or add throws UnsupportedOperationException.
     */
    private void prepareElements(List<String> fromMonthJobs,
                                 List<String> fromYearJobs,
                                 List<String> toYearJobs,
                                 List<String> toMonthJobs,
                                 List<String> nowJobs,
                                 List<String> cvJobt,
                                 List<String> fromMonthStudies,
                                 List<String> fromYearStudies,
                                 List<String> toYearStudies,
                                 List<String> toMonthStudies,
                                 List<String> nowStudies,
                                 List<String> cvStudiest) {
        if(fromMonthJobs.size() == 0) {
            fromMonthJobs.add("");
            fromYearJobs.add("");
            toYearJobs.add("");
            toMonthJobs.add("");
            nowJobs.add("");
        }

        // This group is keyed on cvJobt but also pads four of the studies date lists.
        if(cvJobt.size() == 0) {
            cvJobt.add("");
            fromYearStudies.add("");
            fromMonthStudies.add("");
            toYearStudies.add("");
            toMonthStudies.add("");
        }

        // Keyed on nowStudies; pads it and cvStudiest.
        if(nowStudies.size() == 0) {
            nowStudies.add("");
            cvStudiest.add("");
        }
    }

    private void onCVError(Throwable throwable) {
        view.showError(throwable);
    }

    /**
     * A successful Single can still carry a CV state, which is reported through showCVError
     * instead of navigating.
     */
    private void onCreateCVSuccess(PublishAdResponse publishAdResponse) {
        if (publishAdResponse.getState() == PublishAdResponse.AdPublicationStates.CV) {
            view.showCVError(publishAdResponse.getMessage());
        } else {
            // Creation passes false as the last argument, modification passes true; the view is
            // finished right after the blocking navigation call returns.
            navigateAfterPublishUseCase.executeBlocking(publishAdResponse, view, false);
            view.finishView();
        }
    }

    private void onModifyCVSuccess(PublishAdResponse publishAdResponse, int adId) {
        // The edit notification is sent before the state check, so it fires even when the response
        // carries a CV state.
        AdLifecycleEventsRepository
                .notifyAdEdited(adId + "");
        if (publishAdResponse.getState() == PublishAdResponse.AdPublicationStates.CV) {
            view.showCVError(publishAdResponse.getMessage());
        } else {
            navigateAfterPublishUseCase.executeBlocking(publishAdResponse, view, true);
            view.finishView();
        }
    }
}
