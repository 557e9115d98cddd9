/*
 * Configures an OtherBenefit test entity by recording each property through inherited set calls
 * and returning the builder for chaining. The claim can be given as a concrete Claim, which
 * wrapBean wraps, or as a ValueGenerator, and both paths end in the same set on CLAIM_PROP.
 * uiReadyOtherBenefit attaches the benefit to the shared existing-or-new workers' comp claim
 * generator from CCBuilderUtil and adds a generated reference number. It leaves amount, dates,
 * comments and initial contact unset.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.OtherBenefit;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import java.util.Date;

import static com.elnovio.cc.domain.claim.OtherBenefit.AMOUNT_PROP;
import static com.elnovio.cc.domain.claim.OtherBenefit.CLAIM_PROP;
import static com.elnovio.cc.domain.claim.OtherBenefit.COMMENTS_PROP;
import static com.elnovio.cc.domain.claim.OtherBenefit.ENDDATE_PROP;
import static com.elnovio.cc.domain.claim.OtherBenefit.INITIALCONTACT_PROP;
import static com.elnovio.cc.domain.claim.OtherBenefit.REFERENCENUMBER_PROP;
import static com.elnovio.cc.domain.claim.OtherBenefit.STARTDATE_PROP;
import static com.elnovio.cc.domain.claim.OtherBenefit.TYPE;
import static gw.api.databuilder.CCBuilderUtil.EXISTING_OR_NEW_WORKERS_COMP_CLAIM;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class OtherBenefitBuilder extends CCDataBuilder<OtherBenefit, OtherBenefitBuilder> {
	/**
	 * Static and raw-typed, so every builder shares one Ref-prefixed sequence instead of each
	 * builder starting its own.
	 */
	private static final ValueGenerator REFERENCE_NUMBER_GENERATOR = SequentialStringGenerator.withPrefix("Ref");
	
	@Scriptable(ALL)
	public OtherBenefitBuilder() {
		// Hands the OtherBenefit entity type to the base builder, which uses it to decide what
		// entity to create.
		super(TYPE.get());
	}
	
	@Scriptable(ALL)
	public static OtherBenefitBuilder uiReadyOtherBenefit() {
	  // The claim comes from a shared CCBuilderUtil generator rather than a new claim built here.
	  return new OtherBenefitBuilder()
	    .onClaim(EXISTING_OR_NEW_WORKERS_COMP_CLAIM)
	    .withUniqueReferenceNumber();
	}

	@Scriptable(ALL)
	public OtherBenefitBuilder withAmount(CurrencyAmount amount) {
		set(AMOUNT_PROP.get(), amount);
		return this;
	}

	@Scriptable(ALL)
	public OtherBenefitBuilder onClaim(Claim claim) {
		return onClaim(wrapBean(claim));
	}

	@Scriptable(ALL)
	public OtherBenefitBuilder onClaim(ValueGenerator<? extends Claim> claim) {
		set(CLAIM_PROP.get(), claim);
		return this;
	}

	@Scriptable(ALL)
	public OtherBenefitBuilder withComments(String comments) {
		set(COMMENTS_PROP.get(), comments);
		return this;
	}

	@Scriptable(ALL)
	public OtherBenefitBuilder withEndDate(Date endDate) {
		set(ENDDATE_PROP.get(), endDate);
		return this;
	}

	@Scriptable(ALL)
	public OtherBenefitBuilder withInitialContact(String initialContact) {
		set(INITIALCONTACT_PROP.get(), initialContact);
		return this;
	}

	@Scriptable(ALL)
	public OtherBenefitBuilder withReferenceNumber(String referenceNumber) {
		set(REFERENCENUMBER_PROP.get(), referenceNumber);
		return this;
	}

	@Scriptable(ALL)
	public OtherBenefitBuilder withUniqueReferenceNumber() {
	  set(REFERENCENUMBER_PROP.get(), REFERENCE_NUMBER_GENERATOR);
	  return this;
	}

	@Scriptable(ALL)
	public OtherBenefitBuilder withStartDate(Date startDate) {
		set(STARTDATE_PROP.get(), startDate);
		return this;
	}
}
