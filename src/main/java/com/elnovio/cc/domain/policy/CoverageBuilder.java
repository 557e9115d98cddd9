package com.elnovio.cc.domain.policy;

import com.elnovio.cc.domain.financials.deductible.Deductible;
import com.elnovio.cc.domain.policy.tl.CoverageType;

import gw.api.databuilder.CCDataBuilder;
import gw.api.databuilder.SequentialTypeKeyGenerator;
import gw.api.databuilder.ValueGenerator;
import gw.api.financials.CurrencyAmount;
import gw.entity.IEntityType;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

public abstract class CoverageBuilder<T extends Coverage, B extends CoverageBuilder<T, B>> extends
		CCDataBuilder<T, B> {
	/**
	 * Static, so one sequence is shared by every coverage builder; each coverage built without
	 * withType draws the next type key from it.
	 */
	public static final ValueGenerator TYPE_GENERATOR = new SequentialTypeKeyGenerator(CoverageType.TYPE);

	/*
	 * Defaults the coverage type to a sequentially generated type key.
	 */
	public CoverageBuilder(IEntityType type) {
		super(type);
		// Registered here so that withType, which sets the same property, can replace this
		// default.
		this.set(Coverage.TYPE_PROP.get(), TYPE_GENERATOR);
	}

	/**
	 * Set the policy for the coverage. It is <b>recommended</b> that you call
	 * this by passing the created Policy object examples:
	 * 
	 * policy.buildCoverage(coverage).onPolicy(policy)
	 * coverage.onPolicy(policy)
	 * 
	 */
	public B onPolicy(Policy policy) {
		// Wraps the bean so both overloads store a generator on the same POLICY property.
		return onPolicy(this.wrapBean(policy));
	}

	/**
	 * Set the policy for the coverage
	 * 
	 * @param policy
	 *            The policy on which to put the coverage
	 * @return The coverage builder
	 */
	public B onPolicy(ValueGenerator<? extends Policy> policy) {
		this.set(Coverage.POLICY_PROP.get(), policy);
		return thisAsB();
	}

	/**
	 * Sets the notes for the coverage
	 * 
	 * @param notes
	 *            A note describing the coverage
	 * @return The coverage builder
	 */
	public B withNotes(String notes) {
		this.set(Coverage.NOTES_PROP.get(), notes);
		return thisAsB();
	}

	/**
	 * Sets the coverage type (i.e. BI (Bodily Injuries)
	 * 
	 * @param value
	 *            The coverage type for the coverage
	 * @return The coverage builder
	 */
	public B withType(CoverageType value) {
		this.set(Coverage.TYPE_PROP.get(), value);
		return thisAsB();
	}

	public B withIncidentLimit(CurrencyAmount amount) {
		this.set(Coverage.INCIDENTLIMIT_PROP.get(), amount);
		return thisAsB();
	}

	public B withExposureLimit(CurrencyAmount amount) {
		this.set(Coverage.EXPOSURELIMIT_PROP.get(), amount);
		return thisAsB();
	}

	/**
	 * Adds a CovTerm to the coverage. You can either pass a ValueGenerator for
	 * a CovTerm or pass a CovTerm.
	 * 
	 * @param covTerm
	 *            The term to add
	 * @return The coverage builder
	 */
	@Scriptable(ScriptabilityModifier.ALL)
	public B withCovTerm(CovTerm covTerm) {
		return withCovTerm(wrapBean(covTerm));
	}

	/**
	 * Adds a {@link CovTerm} to the coverage
	 * 
	 * @param covTerm
	 *            The generator for the term to add
	 * @return The coverage builder
	 */
	@Scriptable(ScriptabilityModifier.ALL)
	public B withCovTerm(ValueGenerator<? extends CovTerm> covTerm) {
		// Appends rather than sets, so repeated calls accumulate terms on COVTERMS instead of
		// replacing the previous one.
		addArrayElement(Coverage.COVTERMS_PROP.get(), covTerm);
		return thisAsB();
	}

	/**
	 * Sets the coverage deductible
	 * 
	 * @param deductible
	 *            The {@link CurrencyAmount} for the coverage deductible
	 * @return The coverage builder
	 */
	public B withDeductible(CurrencyAmount deductible) {
		// A plain amount on DEDUCTIBLE, separate from the Deductible entity stored by
		// withClaimDeductible.
		this.set(Coverage.DEDUCTIBLE_PROP.get(), deductible);
		return thisAsB();
	}

	/**
	 * Sets the coverage claim deductible
	 * 
	 * @param claimDeductible
	 *            The claim deductible for the coverage
	 * @return The coverage builder
	 */
	public B withClaimDeductible(ValueGenerator<? extends Deductible> claimDeductible) {
		this.set(Coverage.CLAIMDEDUCTIBLE_PROP.get(), claimDeductible);
		return thisAsB();
	}

	/**
	 * Sets the coverage claim deductible
	 * 
	 * @param claimDeductible
	 *            The claim deductible for the coverage
	 * @return The coverage builder
	 */
	public B withClaimDeductible(Deductible claimDeductible) {
		// Writes the same CLAIMDEDUCTIBLE property as the generator overload, so either form can
		// be used.
		this.set(Coverage.CLAIMDEDUCTIBLE_PROP.get(), claimDeductible);
		return thisAsB();
	}
}
