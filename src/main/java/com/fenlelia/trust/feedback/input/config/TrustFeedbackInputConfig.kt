/*
 * Builds and holds the object graph for the feedback-input feature from a shared TrustConfig and
 * TrustFeedbackConfig. Construction first registers a polymorphic Question adapter on trustConfig.
 * Repositories, services and storage are lazy and built on first access, and several of them are
 * shared. The use-case getters each build their instance on the first call and return that same
 * instance on later calls; the submit use case is rebuilt when its token changes. A Builder holds
 * the two configs and takes the Context only at build time.
 */
package com.fenlelia.trust.feedback.input.config

import android.content.Context
import androidx.annotation.StyleRes

import com.fenlelia.trust.common.core.config.GetUserAuthUseCase
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.data.api.repository.Repository
import com.fenlelia.trust.common.core.data.api.repository.TimestampValidatorSystemTime
import com.fenlelia.trust.feedback.common.config.TrustFeedbackConfig
import com.fenlelia.trust.feedback.input.data.api.AnswersApiDataSourceWrite
import com.fenlelia.trust.feedback.input.data.api.FeedbackApi
import com.fenlelia.trust.feedback.input.data.api.FeedbackRepository
import com.fenlelia.trust.feedback.input.data.api.FeedbackRepositoryImpl
import com.fenlelia.trust.feedback.input.data.api.QuestionsApiDataSourceRead
import com.fenlelia.trust.feedback.input.data.api.QuestionsService
import com.fenlelia.trust.feedback.input.data.api.RuntimeTypeAdapterFactory
import com.fenlelia.trust.feedback.input.data.api.UserLeadsRemoteDataStore
import com.fenlelia.trust.feedback.input.data.api.UserLeadsRepositoryImpl
import com.fenlelia.trust.feedback.input.data.api.models.MultiselectQuestion
import com.fenlelia.trust.feedback.input.data.api.models.Question
import com.fenlelia.trust.feedback.input.data.api.models.QuestionsList
import com.fenlelia.trust.feedback.input.data.api.models.ScaleQuestion
import com.fenlelia.trust.feedback.input.data.api.models.UnknownQuestion
import com.fenlelia.trust.feedback.input.data.api.models.UserLeadMapper
import com.fenlelia.trust.feedback.input.data.storage.AnswersListStorage
import com.fenlelia.trust.feedback.input.data.storage.QuestionsPrefsDataCache
import com.fenlelia.trust.feedback.input.data.storage.Serializer
import com.fenlelia.trust.feedback.input.data.storage.UserLeadsInMemoryCache
import com.fenlelia.trust.feedback.input.data.storage.sanitiser.QuestionsListSanitiser
import com.fenlelia.trust.feedback.input.domain.usecases.FeedbackQuestionsUseCase
import com.fenlelia.trust.feedback.input.domain.usecases.FeedbackQuestionsUseCaseImpl
import com.fenlelia.trust.feedback.input.domain.usecases.PickABuyerUseCase
import com.fenlelia.trust.feedback.input.domain.usecases.PickABuyerUseCaseImpl
import com.fenlelia.trust.feedback.input.domain.usecases.PickABuyerUserLeadsUseCase
import com.fenlelia.trust.feedback.input.domain.usecases.PickABuyerUserLeadsUseCaseImpl
import com.fenlelia.trust.feedback.input.domain.usecases.SubmitFeedbackUseCase
import com.fenlelia.trust.feedback.input.domain.usecases.SubmitFeedbackUseCaseImpl
import com.fenlelia.trust.feedback.input.domain.usecases.UserLeadsUseCase
import com.google.gson.Gson

class TrustFeedbackInputConfig(
    context: Context,
    private val trustConfig: TrustConfig,
    private val trustFeedbackConfig: TrustFeedbackConfig,
    val ratingButtonConfig: Array<RatingButtonConfig> = emptyArray(),
    val submitButtonEnabled: Boolean = false,
    @StyleRes val themeResId: Int = 0,
    val shouldExclude: Boolean = false,
    val askingEnabled: Boolean = true,
    val hintType: HintType = HintType.DRAWER,
    val showSubtitle: Boolean = true,
) {
    /**
     * Runs before any lazy property can be read, so the later trustConfig.createGson call comes
     * after this factory is added. Payloads labelled with the SCALE or MULTISELECT label map to
     * their subclasses, and any other label maps to UnknownQuestion.
     */
    init {
        // Questions are deserialized polymorphically; unknown types fall back to UnknownQuestion
        trustConfig.addTypeAdapterFactory(
            RuntimeTypeAdapterFactory(
                Question::class.java,
                defaultType = UnknownQuestion::class.java
            )
                .registerSubtype(ScaleQuestion::class.java, Question.Type.SCALE.label)
                .registerSubtype(MultiselectQuestion::class.java, Question.Type.MULTISELECT.label)
        )
    }

    /**
     * Lazy, so Gson is created only after init has registered the Question adapter. The questions
     * cache serializer and answersListStorage both use this one instance.
     */
    val gson: Gson by lazy {
        trustConfig.createGson()
    }
    /**
     * Passed to both QuestionsListSanitiser and SubmitFeedbackUseCaseImpl, so both work with the
     * same number of scale points.
     */
    val scalePoints = 5
    /**
     * Leads are cached in memory behind a timestamp validator set to USER_LEADS_CACHE_TIME (60000
     * ms), with the remote store and mapper behind it.
     */
    val userLeadsRepository: UserLeadsRepositoryImpl by lazy {
        UserLeadsRepositoryImpl(
            UserLeadsInMemoryCache(TimestampValidatorSystemTime(USER_LEADS_CACHE_TIME)),
            UserLeadsRemoteDataStore(
                trustFeedbackConfig.trustApiUtils,
                trustFeedbackConfig.feedbackService
            ),
            UserLeadMapper()
        )
    }
    /**
     * Used only by pickABuyerUseCase, through FeedbackApi and the shared feedbackService.
     */
    val feedbackRepository: FeedbackRepository by lazy {
        FeedbackRepositoryImpl(
            FeedbackApi(
                trustFeedbackConfig.feedbackService,
                trustFeedbackConfig.trustApiUtils
            )
        )
    }
    /**
     * One instance serves both the questions read source and the answers write source.
     */
    val questionsService: QuestionsService by lazy {
        QuestionsService(
            trustFeedbackConfig.trustApiUtils,
            trustFeedbackConfig.feedbackService,
            trustConfig.trustLogger
        )
    }
    /**
     * Reads from QuestionsApiDataSourceRead with a prefs-backed cache added. The cache's memory
     * validator uses QUESTIONS_CACHE_TIME, which is 300000 ms or 5 minutes.
     */
    val questionsRepository: Repository<String, QuestionsList> by lazy {
        Repository(QuestionsApiDataSourceRead(questionsService)).apply {
            addDataCache(
                QuestionsPrefsDataCache(
                    context = context,
                    timestampValidator = TimestampValidatorSystemTime(QUESTIONS_CACHE_TIME),
                    serializer = Serializer(
                        gson = gson,
                        trustLogger = trustConfig.trustLogger
                    )
                )
            )
        }
    }
    val answersDataSourceWrite: AnswersApiDataSourceWrite by lazy {
        AnswersApiDataSourceWrite(questionsService)
    }
    /**
     * The same storage instance is handed to the questions use case and the submit use case.
     */
    val answersListStorage: AnswersListStorage by lazy {
        AnswersListStorage(context = context, gson = gson)
    }

    /**
     * Shared by the leads and pick-a-buyer use cases, and wraps trustConfig.authCallback.
     */
    private val authUseCase: GetUserAuthUseCase by lazy {
        GetUserAuthUseCase(trustConfig.authCallback)
    }

    private val userLeadsUseCase: UserLeadsUseCase by lazy {
        UserLeadsUseCase(userLeadsRepository)
    }

    /**
     * Memoised by hand. A null field means the instance is not built yet, and the first call
     * stores it so later calls return the same object.
     */
    private var _feedbackQuestionsUseCase: FeedbackQuestionsUseCase? = null
    fun feedbackQuestionsUseCase(): FeedbackQuestionsUseCase =
        _feedbackQuestionsUseCase ?: FeedbackQuestionsUseCaseImpl(
            questionsRepository = questionsRepository,
            questionsListSanitiser = QuestionsListSanitiser(scalePoints),
            answersListStorage = answersListStorage
        ).also { _feedbackQuestionsUseCase = it }

    /**
     * Built from the shared authUseCase and the leads use case, which sits over
     * userLeadsRepository.
     */
    private var _pickABuyerUserLeadsUseCase: PickABuyerUserLeadsUseCase? = null
    fun leadsUseCase(): PickABuyerUserLeadsUseCase =
        _pickABuyerUserLeadsUseCase ?: PickABuyerUserLeadsUseCaseImpl(
            getUserAuthUseCase = authUseCase,
            userLeadsUseCase = userLeadsUseCase
        ).also { _pickABuyerUserLeadsUseCase = it }

    private var _pickABuyerUseCase: PickABuyerUseCase? = null
    fun pickABuyerUseCase(): PickABuyerUseCase =
        _pickABuyerUseCase ?: PickABuyerUseCaseImpl(
            getUserAuthUseCase = authUseCase,
            feedbackRepository = feedbackRepository
        ).also { _pickABuyerUseCase = it }

    private var _submitFeedbackUseCase: SubmitFeedbackUseCase? = null
    private var _submitFeedbackUserToken: String? = null
    /**
     * The cached use case is returned only while userToken matches the token it was built with;
     * a different token builds and caches a new instance.
     */
    fun submitFeedbackUseCase(userToken: String): SubmitFeedbackUseCase =
        _submitFeedbackUseCase?.takeIf { userToken == _submitFeedbackUserToken } ?: SubmitFeedbackUseCaseImpl(
            answersListStorage = answersListStorage,
            questionsRepository = questionsRepository,
            answersDataSourceWrite = answersDataSourceWrite,
            trustLogger = trustConfig.trustLogger,
            scalePoints = scalePoints,
            userToken = userToken
        ).also {
            _submitFeedbackUseCase = it
            _submitFeedbackUserToken = userToken
        }

    /**
     * The private constructor forces callers through newBuilder. The Context is taken in build, so
     * the builder itself never holds one.
     */
    class Builder private constructor(
        private val trustConfig: TrustConfig,
        private val trustFeedbackConfig: TrustFeedbackConfig
    ) {
        fun build(context: Context): TrustFeedbackInputConfig = TrustFeedbackInputConfig(
            context, trustConfig, trustFeedbackConfig
        )

        companion object {
            // JvmStatic lets Java callers write Builder.newBuilder(...) without going through the
            // Companion.
            @JvmStatic
            fun newBuilder(trustConfig: TrustConfig, trustFeedbackConfig: TrustFeedbackConfig) =
                Builder(
                    trustConfig,
                    trustFeedbackConfig
                )
        }
    }

    /**
     * Both values are in milliseconds and are passed to TimestampValidatorSystemTime.
     */
    companion object {

        // 5 minutes cache for Questions Endpoint
        private const val QUESTIONS_CACHE_TIME = 300000L

        // User leads cache lasts 1 min
        private const val USER_LEADS_CACHE_TIME = 60000L
    }
}
