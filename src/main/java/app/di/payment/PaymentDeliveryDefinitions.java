/*
 * Supplies Koin definition bodies for the payment delivery module. Each instance keeps an index,
 * and invoke casts its two arguments to a Scope and ParametersHolder and hands them to the
 * PaymentDeliveryModule static method that index selects. One instance thus always builds the same
 * kind of object, while many instances with different indexes share this single class.
 */
package app.di.payment;

import com.alberio.paymentDelivery.di.PaymentDeliveryModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentDeliveryDefinitions implements Function2 {
    /**
     * Indexes 0 to 28 pick distinct methods; any other value, including negatives, falls to the
     * default method j.
     */
    public final int index;

    public PaymentDeliveryDefinitions(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object rawScope, Object rawParameters) {
        int index = this.index;
        // Both casts run before the switch, so a wrong argument type throws ClassCastException
        // whatever the index is.
        Scope scope = (Scope)rawScope;
        ParametersHolder parametersHolder = (ParametersHolder)rawParameters;
        // Case order does not follow the method names, so the mapping can only be read from this
        // table: for example index 9 calls b0 while index 15 calls b. Changing any case alters
        // what every instance created with that index produces.
        switch (index) {
            case 0:
                return PaymentDeliveryModule.G(scope, parametersHolder);
            case 1:
                return PaymentDeliveryModule.P(scope, parametersHolder);
            case 2:
                return PaymentDeliveryModule.s(scope, parametersHolder);
            case 3:
                return PaymentDeliveryModule.Y(scope, parametersHolder);
            case 4:
                return PaymentDeliveryModule.t(scope, parametersHolder);
            case 5:
                return PaymentDeliveryModule.m(scope, parametersHolder);
            case 6:
                return PaymentDeliveryModule.N(scope, parametersHolder);
            case 7:
                return PaymentDeliveryModule.q(scope, parametersHolder);
            case 8:
                return PaymentDeliveryModule.u(scope, parametersHolder);
            case 9:
                return PaymentDeliveryModule.b0(scope, parametersHolder);
            case 10:
                return PaymentDeliveryModule.n(scope, parametersHolder);
            case 11:
                return PaymentDeliveryModule.X(scope, parametersHolder);
            case 12:
                return PaymentDeliveryModule.x(scope, parametersHolder);
            case 13:
                return PaymentDeliveryModule.d(scope, parametersHolder);
            case 14:
                return PaymentDeliveryModule.v(scope, parametersHolder);
            case 15:
                return PaymentDeliveryModule.b(scope, parametersHolder);
            case 16:
                return PaymentDeliveryModule.C(scope, parametersHolder);
            case 17:
                return PaymentDeliveryModule.A(scope, parametersHolder);
            case 18:
                return PaymentDeliveryModule.w(scope, parametersHolder);
            case 19:
                return PaymentDeliveryModule.l(scope, parametersHolder);
            case 20:
                return PaymentDeliveryModule.r(scope, parametersHolder);
            case 21:
                return PaymentDeliveryModule.Q(scope, parametersHolder);
            case 22:
                return PaymentDeliveryModule.J(scope, parametersHolder);
            case 23:
                return PaymentDeliveryModule.R(scope, parametersHolder);
            case 24:
                return PaymentDeliveryModule.a(scope, parametersHolder);
            case 25:
                return PaymentDeliveryModule.g(scope, parametersHolder);
            case 26:
                return PaymentDeliveryModule.p(scope, parametersHolder);
            case 27:
                return PaymentDeliveryModule.S(scope, parametersHolder);
            case 28:
                return PaymentDeliveryModule.K(scope, parametersHolder);
            // Reached for index 29 and every other unmatched value, so an out-of-range index
            // silently builds the j object instead of throwing.
            default:
                return PaymentDeliveryModule.j(scope, parametersHolder);
        }
    }
}
