/*
 * Builds test RUCoverage entities; all setters come from RUCoverageBuilderBase, and this class
 * only supplies the entity type.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.policy.RUCoverage;
import com.elnovio.cc.domain.policy.RUCoverageBuilderBase;

public class RUCoverageBuilder extends RUCoverageBuilderBase<RUCoverage, RUCoverageBuilder> {
  /** Construct a new RUCoverageBuilder for testing. */
  public RUCoverageBuilder() {
    super(RUCoverage.TYPE.get());
  }
}
