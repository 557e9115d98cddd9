/*
 * Builds CoverageLineLimit entities by linking them to an aggregate limit and a coverage line.
 * Each bean-taking overload wraps its argument with wrapBean and calls the generator overload, so
 * each property is stored by one set call, and every method returns this for chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.aggregatelimit.AggregateLimit;
import com.elnovio.cc.domain.aggregatelimit.CoverageLine;
import com.elnovio.cc.domain.aggregatelimit.CoverageLineLimit;

import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Not annotated with PublishInGosu, unlike the other builders here, though its members carry
 * Scriptable.
 */
public class CoverageLineLimitBuilder extends CCDataBuilder<CoverageLineLimit, CoverageLineLimitBuilder> {
  @Scriptable( { ScriptabilityModifier.ALL } )
  public CoverageLineLimitBuilder() {
    super(CoverageLineLimit.TYPE.get());
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public CoverageLineLimitBuilder onAggregateLimit(AggregateLimit aggregateLimit) {
    return onAggregateLimit(wrapBean(aggregateLimit));
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public CoverageLineLimitBuilder onAggregateLimit(ValueGenerator<? extends AggregateLimit> aggregateLimit) {
    set(CoverageLineLimit.AGGREGATELIMIT_PROP.get(), aggregateLimit);
    return this;
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public CoverageLineLimitBuilder withCoverageLine(CoverageLine coverageLine) {
    return withCoverageLine(wrapBean(coverageLine));
  }

  @Scriptable( { ScriptabilityModifier.ALL } )
  public CoverageLineLimitBuilder withCoverageLine(ValueGenerator<? extends CoverageLine> coverageLine) {
    set(CoverageLineLimit.COVERAGELINE_PROP.get(), coverageLine);
    return this;
  }
}
