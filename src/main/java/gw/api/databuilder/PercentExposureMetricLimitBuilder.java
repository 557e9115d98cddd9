/*
 * Configures a PercentExposureMetricLimit test entity, adding three BigDecimal percentage
 * thresholds (red, yellow and target) on top of ExposureMetricLimitBuilderBase. Each setter stores
 * its argument as given under its own property and returns the builder for chaining. The code
 * checks neither that a value is a valid percentage nor that the thresholds are ordered.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.metric.PercentExposureMetricLimit;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import java.math.BigDecimal;

import static com.elnovio.cc.domain.exposure.metric.PercentExposureMetricLimit.PERCENTREDVALUE_PROP;
import static com.elnovio.cc.domain.exposure.metric.PercentExposureMetricLimit.PERCENTTARGETVALUE_PROP;
import static com.elnovio.cc.domain.exposure.metric.PercentExposureMetricLimit.PERCENTYELLOWVALUE_PROP;
import static com.elnovio.cc.domain.exposure.metric.PercentExposureMetricLimit.TYPE;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class PercentExposureMetricLimitBuilder extends ExposureMetricLimitBuilderBase<PercentExposureMetricLimit, PercentExposureMetricLimitBuilder> {
	@Scriptable(ALL)
	public PercentExposureMetricLimitBuilder() {
		// Supplies the concrete entity type to the generic base, which uses it to decide what to
		// create.
		super(TYPE.get());
	}

	@Scriptable(ALL)
	public PercentExposureMetricLimitBuilder withPercentRedValue(
		BigDecimal percentRedValue) {
		set(PERCENTREDVALUE_PROP.get(), percentRedValue);
		return this;
	}

	@Scriptable(ALL)
	public PercentExposureMetricLimitBuilder withPercentTargetValue(
		BigDecimal percentTargetValue) {
		set(PERCENTTARGETVALUE_PROP.get(), percentTargetValue);
		return this;
	}

	@Scriptable(ALL)
	public PercentExposureMetricLimitBuilder withPercentYellowValue(
		BigDecimal percentYellowValue) {
		set(PERCENTYELLOWVALUE_PROP.get(), percentYellowValue);
		return this;
	}
}
