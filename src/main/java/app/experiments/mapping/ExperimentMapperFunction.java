/*
 * Adapts two mapping calls to a Kotlin two-argument function, with the target object fixed at
 * construction and both arguments supplied per call.
 */
package app.experiments.mapping;

import com.alberio.ad.dto.info.Attribute;
import com.alberio.experiments.internal.ExperimentManagerImpl;
import com.alberio.features.addetail.viewmodel.mapper.DetailSummaryViewModelMapper;

import kotlin.jvm.functions.Function2;

public final class ExperimentMapperFunction implements Function2 {
    public final int type;
    public final Object target;

    public ExperimentMapperFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        // Type 0 calls ExperimentManagerImpl.onVariationViewed with two Strings; any other type
        // calls DetailSummaryViewModelMapper.createMotorExtra with an Integer and an Attribute, so
        // the arguments and the target class must match the chosen type.
        switch (this.type) {
            default: {
                result = DetailSummaryViewModelMapper.createMotorExtra((DetailSummaryViewModelMapper)this.target, (Integer)first, (Attribute)second);
                break;
            }
            case 0: {
                result = ExperimentManagerImpl.onVariationViewed((ExperimentManagerImpl)this.target, (String)first, (String)second);
            }
        }
        return result;
    }
}
