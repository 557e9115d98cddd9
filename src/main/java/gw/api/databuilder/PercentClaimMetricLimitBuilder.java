/*
 * Configures a PercentClaimMetricLimit test entity, adding three BigDecimal percentage thresholds
 * (red, yellow and target) to what ClaimMetricLimitBuilderBase already offers. Each setter stores
 * its value unchanged under its own property and returns the builder. Nothing here checks the
 * range of the values or their order relative to each other.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.metric.PercentClaimMetricLimit;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import java.math.BigDecimal;

import static com.elnovio.cc.domain.claim.metric.PercentClaimMetricLimit.PERCENTREDVALUE_PROP;
import static com.elnovio.cc.domain.claim.metric.PercentClaimMetricLimit.PERCENTTARGETVALUE_PROP;
import static com.elnovio.cc.domain.claim.metric.PercentClaimMetricLimit.PERCENTYELLOWVALUE_PROP;
import static com.elnovio.cc.domain.claim.metric.PercentClaimMetricLimit.TYPE;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class PercentClaimMetricLimitBuilder extends ClaimMetricLimitBuilderBase<PercentClaimMetricLimit, PercentClaimMetricLimitBuilder> {
	@Scriptable(ALL)
	public PercentClaimMetricLimitBuilder() {
		// Supplies the concrete entity type to the generic base, which uses it to decide what to
		// create.
		super(TYPE.get());
	}

	@Scriptable(ALL)
	public PercentClaimMetricLimitBuilder withPercentRedValue(
		BigDecimal percentRedValue) {
		set(PERCENTREDVALUE_PROP.get(), percentRedValue);
		return this;
	}

	@Scriptable(ALL)
	public PercentClaimMetricLimitBuilder withPercentTargetValue(
		BigDecimal percentTargetValue) {
		set(PERCENTTARGETVALUE_PROP.get(), percentTargetValue);
		return this;
	}

	@Scriptable(ALL)
	public PercentClaimMetricLimitBuilder withPercentYellowValue(
		BigDecimal percentYellowValue) {
		set(PERCENTYELLOWVALUE_PROP.get(), percentYellowValue);
		return this;
	}
}
