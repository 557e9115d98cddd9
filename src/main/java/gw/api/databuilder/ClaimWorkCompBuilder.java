package gw.api.databuilder;

import com.elnovio.cc.domain.claim.ClaimWorkComp;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

/**
 * Generates a ClaimWorkComp for use in test cases.
 *
 */
@PublishInGosu
public class ClaimWorkCompBuilder
    extends CCDataBuilder<ClaimWorkComp, ClaimWorkCompBuilder>
{
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimWorkCompBuilder()
  {
    // Sets no defaults. Only properties passed to a with method are set by this builder.
    super(ClaimWorkComp.TYPE.get());
  }

  /**
   * @param activityPerformed Value for ActivityPerformed
   * @return This builder with activityPerformed set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimWorkCompBuilder withActivityPerformed(String activityPerformed)
  {
    set(ClaimWorkComp.ACTIVITYPERFORMED_PROP.get(), activityPerformed);
    // The String setters pass the value through unchanged; null is not rejected here.
    return this;
  }

  /**
   * @param deathReport Value for DeathReport
   * @return This builder with deathReport set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimWorkCompBuilder withDeathReport(boolean deathReport)
  {
    set(ClaimWorkComp.DEATHREPORT_PROP.get(), deathReport);
    // This and the other boolean setters take a primitive, so they can store true or false but
    // never null. To leave a property unset, skip the call.
    return this;
  }

  /**
   * @param employerLiability Value for EmployerLiability
   * @return This builder with employerLiability set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimWorkCompBuilder withEmployerLiability(boolean employerLiability)
  {
    set(ClaimWorkComp.EMPLOYERLIABILITY_PROP.get(), employerLiability);
    return this;
  }

  /**
   * @param equipmentUsed Value for EquipmentUsed
   * @return This builder with equipmentUsed set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimWorkCompBuilder withEquipmentUsed(String equipmentUsed)
  {
    set(ClaimWorkComp.EQUIPMENTUSED_PROP.get(), equipmentUsed);
    return this;
  }

  /**
   * @param illnessRelatedToExposure Value for IllnessRelatedToExposure
   * @return This builder with illnessRelatedToExposure set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimWorkCompBuilder withIllnessRelatedToExposure(boolean illnessRelatedToExposure)
  {
    set(ClaimWorkComp.ILLNESSRELATEDTOEXPOSURE_PROP.get(), illnessRelatedToExposure);
    return this;
  }

  /**
   * @param medicalReport Value for MedicalReport
   * @return This builder with medicalReport set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimWorkCompBuilder withMedicalReport(boolean medicalReport)
  {
    set(ClaimWorkComp.MEDICALREPORT_PROP.get(), medicalReport);
    return this;
  }

  /**
   * @param timeLossReport Value for TimeLossReport
   * @return This builder with timeLossReport set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ClaimWorkCompBuilder withTimeLossReport(boolean timeLossReport)
  {
    set(ClaimWorkComp.TIMELOSSREPORT_PROP.get(), timeLossReport);
    return this;
  }
}
