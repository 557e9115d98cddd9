/*
 * Builds test MedicalAction entities, with each property set as a fixed value or, for the action
 * date and the action type, as a shared generator. uiReadyMedicalAction chains an exposure, a
 * generated date and a generated type, so one call yields a populated action. Bean overloads wrap
 * their argument and delegate to the generator overloads.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.exposure.MedicalAction;
import com.elnovio.cc.domain.exposure.tl.FutureMedicalActionType;
import com.elnovio.cc.domain.exposure.tl.MedicalActionType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

/**
 * <p>Test data builder for {@link MedicalAction}.</p>
 */
@PublishInGosu
public class MedicalActionBuilder extends CCDataBuilder<MedicalAction, MedicalActionBuilder> {

  /**
   * Both generators are static, so all MedicalActionBuilder instances draw from the same date
   * sequence and the same type-key sequence. They are declared as raw ValueGenerator, so set
   * receives them untyped.
   */
  private static final ValueGenerator ACTION_DATE_GENERATOR = SequentialDateGenerator.past();
  private static final ValueGenerator TYPE_GENERATOR = new SequentialTypeKeyGenerator(MedicalActionType.TYPE);

  /**
   * <p>Creates a new instance.</p>
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder() {
    super(MedicalAction.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static MedicalActionBuilder uiReadyMedicalAction() {
    // The exposure comes from CCBuilderUtil.EXISTING_OR_NEW_MEDICAL_DETAILS_EXPOSURE rather than
    // from a caller-supplied one.
    return new MedicalActionBuilder()
            .onExposure(CCBuilderUtil.EXISTING_OR_NEW_MEDICAL_DETAILS_EXPOSURE)
            .withUniqueActionDate()
            .withRandomMedicalActionType();
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder withActionDate(Date actionDate) {
    set(MedicalAction.ACTIONDATE_PROP.get(), actionDate);
    return this;
  }
  
  /**
   * Stores the shared ACTION_DATE_GENERATOR, built by SequentialDateGenerator.past(), instead of a
   * fixed date, so the action date is produced by that generator.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder withUniqueActionDate() {
    set(MedicalAction.ACTIONDATE_PROP.get(), ACTION_DATE_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder onExposure(Exposure exposure) {
    return onExposure(wrapBean(exposure));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder onExposure(ValueGenerator<? extends Exposure> exposure) {
    set(MedicalAction.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder withFutureActionReq(FutureMedicalActionType futureActionReq) {
    set(MedicalAction.FUTUREACTIONREQ_PROP.get(), futureActionReq);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder withMedicalActionType(MedicalActionType medicalActionType) {
    set(MedicalAction.MEDICALACTIONTYPE_PROP.get(), medicalActionType);
    return this;
  }

  /**
   * The type comes from TYPE_GENERATOR, a SequentialTypeKeyGenerator built over
   * MedicalActionType.TYPE, instead of a fixed value.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder withRandomMedicalActionType() {
    set(MedicalAction.MEDICALACTIONTYPE_PROP.get(), TYPE_GENERATOR);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder withNextAppointment(Date nextAppointment) {
    set(MedicalAction.NEXTAPPOINTMENT_PROP.get(), nextAppointment);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder withNote(String note) {
    set(MedicalAction.NOTE_PROP.get(), note);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public MedicalActionBuilder withProviderName(String providerName) {
    set(MedicalAction.PROVIDERNAME_PROP.get(), providerName);
    return this;
  }

}
