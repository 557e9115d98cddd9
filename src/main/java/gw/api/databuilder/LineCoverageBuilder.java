/*
 * Gosu-published builder for LineCoverage that links a Coverage to a CoverageLine. Each link has
 * two overloads: one takes a fixed bean and wraps it with wrapBean, the other takes a generator,
 * so both reach set() the same way.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.aggregatelimit.CoverageLine;
import com.elnovio.cc.domain.aggregatelimit.LineCoverage;
import com.elnovio.cc.domain.policy.Coverage;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class LineCoverageBuilder extends CCDataBuilder<LineCoverage, LineCoverageBuilder> {
  @Scriptable(ALL)
  public LineCoverageBuilder() {
    super(LineCoverage.TYPE.get());
  }

  @Scriptable(ALL)
  public LineCoverageBuilder withCoverage(Coverage coverage) { 
    return withCoverage(wrapBean(coverage));
  }
  @Scriptable(ALL)
  public LineCoverageBuilder withCoverage(ValueGenerator<? extends Coverage> coverage) {
    set(LineCoverage.COVERAGE_PROP.get(), coverage);
    return this;
  }

  @Scriptable(ALL)
  public LineCoverageBuilder onCoverageLine(CoverageLine coverageLine){
    return onCoverageLine(wrapBean(coverageLine));
  }
  @Scriptable(ALL)
  public LineCoverageBuilder onCoverageLine(ValueGenerator<? extends CoverageLine> coverageLine){
    set(LineCoverage.COVERAGELINE_PROP.get(), coverageLine);
    return this;
  }
}
