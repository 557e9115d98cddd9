package com.elnovio.cc.domain.policy;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.ValueGenerator;
import gw.entity.IEntityType;

public class RUCoverageBuilderBase<T extends RUCoverage, B extends RUCoverageBuilderBase<T, B>> extends
		CoverageBuilder<T, B> {

	public RUCoverageBuilderBase(IEntityType type) {
		super(type);
	}

	/**
	 * Attaches the coverage to the specified riskUnit. You should call this by
	 * passing in a created {@link RiskUnit} object. Examples:
	 * 
	 * riskUnit.buildCoverage(coverageBuilder).onRiskUnit(riskUnit)
	 * coverageBuilder.onRiskUnit(riskUnit)
	 * 
	 * @param riskUnit
	 *            The {@link RiskUnit} object to add this coverage to
	 * @return The builder
	 */
	public B onRiskUnit(RiskUnit riskUnit) {
		// Both this set and the delegated call write RISKUNIT; the generator stored by the
		// delegate is the last value set.
		this.set(RUCoverage.RISKUNIT_PROP.get(), riskUnit);
		return onRiskUnit(wrapBean(riskUnit));
	}

	/**
	 * Attaches the coverage to the specified riskUnit
	 * 
	 * @param riskUnit
	 *            The {@link RiskUnit} object to add this coverage to
	 * @return The builder
	 */
	public B onRiskUnit(ValueGenerator<? extends RiskUnit> riskUnit) {
		this.set(RUCoverage.RISKUNIT_PROP.get(), riskUnit);
		return thisAsB();
	}

	@Override
	public B onPolicy(Policy policy) {
		return onPolicy(wrapBean(policy));
	}

	/**
	 * Sets the policy for the coverage
	 * 
	 * @param policy
	 *            The policy the coverage is being put on
	 * @return The builder
	 */
	@Override
	public B onPolicy(ValueGenerator<? extends Policy> policy) {
		this.set(Coverage.POLICY_PROP.get(), policy);
		return thisAsB();
	}

	@Override
	protected T createBean(BuilderContext context) {
		T bean = super.createBean(context);

		// An explicitly set policy is kept; only a missing one is copied from the risk unit, so
		// onRiskUnit alone yields a coverage on its risk unit's policy. With neither set, policy
		// stays null.
		if (null == bean.getPolicy() && null != bean.getRiskUnit()) {
			bean.setPolicy(bean.getRiskUnit().getPolicy());
		}

		return bean;
	}
}
