/*
 * Turns a Context into a result from one of three static create methods, passing along the string
 * captured at construction; the index chooses payment delivery, statistics or the location picker.
 */
package app.navigation2;

import android.content.Context;

import com.alberio.features.locationfilter.navigation.LocationPickerNavigatorImpl;
import com.alberio.paymentDelivery.navigation.PaymentDeliveryNavigatorImpl;
import com.alberio.statistics.navigation.DefaultStatisticsNavigator;

import kotlin.jvm.functions.Function1;

public final class NavigatorFactory implements Function1 {
    public final int index;
    public final String name;

    public NavigatorFactory(String value, int index) {
        this.index = index;
        this.name = value;
    }

    @Override
    public final Object invoke(Object context) {

        // Indexes 0 and 1 pick payment delivery and statistics; every other value goes to the
        // location picker, so an unexpected index still returns that result. The argument must be
        // a Context or the cast throws.
        switch (index) {
            case 0:
                String paymentValue = name;
                return PaymentDeliveryNavigatorImpl.createPaymentDeliveryIntent((Context)context,paymentValue);
            case 1:
                String statisticsValue = name;
                return DefaultStatisticsNavigator.createStatisticsIntent((Context)context,statisticsValue);
            default:
                String locationValue = name;
                return LocationPickerNavigatorImpl.createLocationPickerIntent((Context)context,locationValue);
        }
    }
}
