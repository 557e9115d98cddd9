/*
 * Configures a PeriodPolicy test entity whose two properties refer to a ClaimInfo and a
 * PolicyPeriod. Each reference has two overloads: the entity overload wraps its argument with
 * wrapBean and delegates, so only the ValueGenerator overload calls set. No ui-ready factory
 * exists here, so both references stay unset until a caller provides them.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.aggregatelimit.PeriodPolicy;
import com.elnovio.cc.domain.aggregatelimit.PolicyPeriod;
import com.elnovio.cc.domain.claim.archiving.ClaimInfo;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.aggregatelimit.PeriodPolicy.CLAIMINFO_PROP;
import static com.elnovio.cc.domain.aggregatelimit.PeriodPolicy.POLICYPERIOD_PROP;
import static com.elnovio.cc.domain.aggregatelimit.PeriodPolicy.TYPE;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class PeriodPolicyBuilder extends CCDataBuilder<PeriodPolicy, PeriodPolicyBuilder> {
	@Scriptable(ALL)
	public PeriodPolicyBuilder() {
		// Supplies the PeriodPolicy entity type to the base builder, which uses it to decide what
		// to create.
		super(TYPE.get());
	}

	@Scriptable(ALL)
	public PeriodPolicyBuilder onClaimInfo(ClaimInfo claimInfo) {
		return onClaimInfo(wrapBean(claimInfo));
	}

	@Scriptable(ALL)
	public PeriodPolicyBuilder onClaimInfo(
		ValueGenerator<? extends ClaimInfo> claimInfo) {
		set(CLAIMINFO_PROP.get(), claimInfo);
		return this;
	}

	@Scriptable(ALL)
	public PeriodPolicyBuilder onPolicyPeriod(
		PolicyPeriod policyPeriod) {
		return onPolicyPeriod(wrapBean(policyPeriod));
	}

	@Scriptable(ALL)
	public PeriodPolicyBuilder onPolicyPeriod(
		ValueGenerator<? extends PolicyPeriod> policyPeriod) {
		set(POLICYPERIOD_PROP.get(), policyPeriod);
		return this;
	}
}
