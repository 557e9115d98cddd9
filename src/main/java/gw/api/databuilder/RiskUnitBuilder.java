/*
 * Builds plain RiskUnit entities by binding RiskUnitBuilderBase to the RiskUnit type; every wither
 * comes from the base class.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.RiskUnit;
import com.elnovio.cc.domain.policy.RiskUnitBuilderBase;

public class RiskUnitBuilder extends RiskUnitBuilderBase<RiskUnit, RiskUnitBuilder> {
  public RiskUnitBuilder() {
    super(RiskUnit.TYPE.get());
  }
}
