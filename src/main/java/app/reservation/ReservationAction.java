/*
 * Defers one of two ReservationRepository completion callbacks as an RxJava Action, carrying the
 * repository and the reservation id until run() is called.
 */
package app.reservation;

import com.alberio.domain.products.reserve.repository.ReservationRepository;

import io.reactivex.rxjava3.functions.Action;

public final class ReservationAction implements Action {
    // Selects which repository callback run() forwards to.
    public final int kind;
    public final ReservationRepository repository;
    public final String reservationId;

    public ReservationAction(ReservationRepository reservationRepository, String reservationId, int kind) {
        this.kind = kind;
        this.repository = reservationRepository;
        this.reservationId = reservationId;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Kind 0 reports a completed reservation; every other value, not only 1, reports a
        // completed release with the same id.
        switch (this.kind) {
            case 0:
                ReservationRepository.onReserveCompleted(this.repository, this.reservationId);
                return;
            default:
                ReservationRepository.onReleaseCompleted(this.repository, this.reservationId);
                return;
        }
    }
}
