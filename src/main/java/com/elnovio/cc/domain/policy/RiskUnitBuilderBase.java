package com.elnovio.cc.domain.policy;

import com.elnovio.pl.domain.community.UserBase;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.CCBuilderUtil;
import gw.api.databuilder.CCDataBuilder;
import gw.api.databuilder.ValueGenerator;
import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

@PublishInGosu
public abstract class RiskUnitBuilderBase<T extends RiskUnit, B extends RiskUnitBuilderBase<T, B>> extends CCDataBuilder<T, B> {

	@Scriptable
    protected RiskUnitBuilderBase(IEntityType type) {
		super(type);
	}

	/**
	 * Set the RUNumber Value for this risk unit
	 * 
	 * @param ruNumber
	 *            Risk Unit number
	 * @return The builder
	 */
    @Scriptable
	public B withRUNumber(int ruNumber) {
		// A value set here is kept, because the withNextRUNumber populator only fills an RUNumber
		// that is still null.
		this.set(RiskUnit.RUNUMBER_PROP.get(), ruNumber);
		return thisAsB();
	}

	/**
	 * If no RUNumber is set, sets it to the max RUNumber of the policy's risk
	 * units of the same class + 1. onPolicy() must be called before this
	 * method is to give it context to what policy to look at
	 * 
	 */
    @Scriptable
	public B withNextRUNumber() {
		// Runs as a populator on the bean being built, so the policy and RUNumber checked below
		// belong to that bean, not to builder state at call time.
		addPopulator(RiskUnit.RUNUMBER_PROP.get(), new AbstractBeanPopulator<T>() {
			@Override
			protected void execute(T object, Object[] args) {
				Policy policy = object.getPolicy();
				// Without a policy there are no sibling risk units to number against.
				if (policy == null) {
					throw new IllegalStateException("must call onPolicy() before calling withNextRUNumber()");
				}
				if (object.getRUNumber() == null) {
					int max = 0;
					for (RiskUnit riskUnit : policy.getRiskUnits()) {
						// isInstance counts units of this bean's class or a subclass; units with
						// no RUNumber are skipped. Example: matching units numbered 2 and 5 give
						// 6; no matching units give 1.
						if (object.getClass().isInstance(riskUnit) && riskUnit.getRUNumber() != null && riskUnit.getRUNumber() > max) {
							max = riskUnit.getRUNumber();
						}
					}

					object.setRUNumber(max + 1);
				}
			}
		});
		return thisAsB();
	}

	/**
	 * Set the create user for this risk unit
	 * 
	 * @param user
	 *            User that created this risk unit
	 * @return The builder
	 */
    @Scriptable
	public B withCreateUser(UserBase user) {
		this.set(RiskUnit.CREATEUSER_PROP.get(), user);
		return thisAsB();
	}

	/**
	 * Assigns this risk unit to a policy
	 * 
	 * @param policy
	 *            Policy this risk unit is assigned to
	 * @return The builder
	 */
    @Scriptable
	public B withPolicy(Policy policy) {
		this.set(RiskUnit.POLICY_PROP.get(), policy);
		return thisAsB();
	}

	/**
	 * Adds a coverage object to this risk unit. This can be called multiple
	 * times to add multiple coverage objects to a single risk unit.
	 * 
	 * @param coverage
	 *            The coverage to attach
	 * @return The builder
	 */
    @Scriptable
	public B withCoverage(RUCoverage coverage) {
		return withCoverage(wrapBean(coverage));
	}

	/**
	 * Adds a coverage object to this risk unit. This can be called multiple
	 * times to add multiple coverage objects to a single risk unit.
	 * 
	 * @param coverage
	 *            The coverage to attach
	 * @return The builder
	 */
    @Scriptable
	public B withCoverage(ValueGenerator<? extends RUCoverage> coverage) {
		addArrayElement(RiskUnit.COVERAGES_PROP.get(), coverage);
		return thisAsB();
	}

	/**
	 * Assigns a classcode to this risk unit
	 * 
	 * @param classCode
	 *            ClassCode object that defines the classcode assigned to this
	 *            risk unit
	 * @return The builder
	 */
    @Scriptable
	public B withClassCode(ClassCode classCode) {
		// Delegates to the generator overload, which stores the wrapped bean on CLASSCODE.
		withClassCode(wrapBean(classCode));
		return thisAsB();
	}

	/**
	 * Assigns a classcode to this risk unit
	 * 
	 * @param classCodeBuilder
	 *            ClassCodeBuilder object that defines the classcode assigned to
	 *            this risk unit
	 * @return The builder
	 */
    @Scriptable
	public B withClassCode(ValueGenerator<? extends ClassCode> classCodeBuilder) {
		this.set(RiskUnit.CLASSCODE_PROP.get(), classCodeBuilder);
		return thisAsB();
	}

    /**
     * Writes the same POLICY property as withPolicy, but as a wrapped generator.
     */
    @Scriptable
	public B onPolicy(Policy policy) {
		return onPolicy(wrapBean(policy));
	}

	/**
	 * Attaches the RiskUnit object to a Policy
	 * 
	 * @param policy
	 *            The {@link Policy} to attach this risk unit to
	 * @return The builder
	 */
    @Scriptable
	public B onPolicy(ValueGenerator<? extends Policy> policy) {
		this.set(RiskUnit.POLICY_PROP.get(), policy);
		return thisAsB();
	}

	/**
     * Falls back to the policy found in the builder context when none was set
	 */
	@Override
	protected T createBean(BuilderContext context) {
		T bean = super.createBean(context);

		// A policy set through onPolicy or withPolicy is kept; only when none is set does the
		// policy found in the builder context fill it.
		if (bean.getPolicy() == null) {
			bean.setPolicy(CCBuilderUtil.findPolicyInContext(context));
		}
		return bean;
	}
}
