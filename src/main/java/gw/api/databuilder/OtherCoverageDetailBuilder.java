/*
 * Configures an OtherCoverageDetail test entity whose properties are set one per call and returned
 * for chaining. The exposure can be a concrete Exposure, which wrapBean wraps before delegating,
 * or a ValueGenerator, and both end in one set on EXPOSURE_PROP. uiReadyOtherCoverageDetail puts
 * the detail on the shared existing-or-new vehicle damage exposure generator from CCBuilderUtil
 * and gives it a generated insurer name. It leaves the contact fields, notes and policy number
 * unset.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.OtherCoverageDetail;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.exposure.OtherCoverageDetail.CONTACTNAME_PROP;
import static com.elnovio.cc.domain.exposure.OtherCoverageDetail.CONTACTPHONE_PROP;
import static com.elnovio.cc.domain.exposure.OtherCoverageDetail.EXPOSURE_PROP;
import static com.elnovio.cc.domain.exposure.OtherCoverageDetail.INSURER_PROP;
import static com.elnovio.cc.domain.exposure.OtherCoverageDetail.NOTES_PROP;
import static com.elnovio.cc.domain.exposure.OtherCoverageDetail.POLICYNUMBER_PROP;
import static com.elnovio.cc.domain.exposure.OtherCoverageDetail.TYPE;
import static gw.api.databuilder.CCBuilderUtil.EXISTING_OR_NEW_VEHICLE_DAMAGE_EXPOSURE;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class OtherCoverageDetailBuilder extends CCDataBuilder<OtherCoverageDetail, OtherCoverageDetailBuilder> {
	/**
	 * Static, so every builder draws Insurer-prefixed names from one shared sequence.
	 */
	private static final ValueGenerator INSURER_GENERATOR = SequentialStringGenerator.withPrefix("Insurer");
	
	@Scriptable(ALL)
	public OtherCoverageDetailBuilder() {
		// Hands the OtherCoverageDetail entity type to the base builder, which uses it to decide
		// what entity to create.
		super(TYPE.get());
	}
	
	@Scriptable(ALL)
	public static OtherCoverageDetailBuilder uiReadyOtherCoverageDetail() {
	  return new OtherCoverageDetailBuilder().onExposure(EXISTING_OR_NEW_VEHICLE_DAMAGE_EXPOSURE).withUniqueInsurer();
	}

	@Scriptable(ALL)
	public OtherCoverageDetailBuilder withContactName(String contactName) {
		set(CONTACTNAME_PROP.get(), contactName);
		return this;
	}

	@Scriptable(ALL)
	public OtherCoverageDetailBuilder withContactPhone(String contactPhone) {
		set(CONTACTPHONE_PROP.get(), contactPhone);
		return this;
	}

	@Scriptable(ALL)
	public OtherCoverageDetailBuilder onExposure(
		Exposure exposure) {
		// Wraps the concrete exposure so that only the generator overload below writes the
		// property.
		return onExposure(wrapBean(exposure));
	}

	@Scriptable(ALL)
	public OtherCoverageDetailBuilder onExposure(
		ValueGenerator<? extends Exposure> exposure) {
		set(EXPOSURE_PROP.get(), exposure);
		return this;
	}

	@Scriptable(ALL)
	public OtherCoverageDetailBuilder withInsurer(String insurer) {
		set(INSURER_PROP.get(), insurer);
		return this;
	}

	@Scriptable(ALL)
	public OtherCoverageDetailBuilder withUniqueInsurer() {
	  set(INSURER_PROP.get(), INSURER_GENERATOR);
	  return this;
  }

	@Scriptable(ALL)
	public OtherCoverageDetailBuilder withNotes(String notes) {
		set(NOTES_PROP.get(), notes);
		return this;
	}

	@Scriptable(ALL)
	public OtherCoverageDetailBuilder withPolicyNumber(String policyNumber) {
		set(POLICYNUMBER_PROP.get(), policyNumber);
		return this;
	}
}
