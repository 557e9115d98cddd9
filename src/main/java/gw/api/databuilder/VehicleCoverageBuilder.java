/*
 * Builds VehicleCoverage entities on RUCoverageBuilderBase. The two static factories chain its
 * inherited type and limit setters to return pre-filled builders.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.RUCoverageBuilderBase;
import com.elnovio.cc.domain.policy.VehicleCoverage;
import com.elnovio.cc.domain.policy.tl.CoverageType;

import gw.api.financials.CurrencyAmount;

public class VehicleCoverageBuilder extends RUCoverageBuilderBase<VehicleCoverage, VehicleCoverageBuilder> {


    /**
     * Limits are built from decimal strings. This factory sets both an exposure and an incident
     * limit, while the next sets only an incident limit.
     */
    static public VehicleCoverageBuilder getSimpleABICoverageBuilder() {
        return new VehicleCoverageBuilder().withType(CoverageType.getTypeKey("ABI"))
                .withExposureLimit(new CurrencyAmount("50000"))
                .withIncidentLimit(new CurrencyAmount("100000"));
    }

    static public VehicleCoverageBuilder getSimpleAPDCoverageBuilder() {
        return new VehicleCoverageBuilder().withType(CoverageType.getTypeKey("APD"))
                .withIncidentLimit(new CurrencyAmount("50000"));
    }

    public VehicleCoverageBuilder() {
        super(VehicleCoverage.TYPE.get());
    }
}
