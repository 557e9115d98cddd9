/*
 * A chainable builder for InjuryDiagnosis test entities. Each setter records one property through
 * set and returns this, so calls can be chained in any order before building. Entity-valued
 * setters come in pairs: the fixed-bean overload wraps its argument with wrapBean and delegates to
 * the ValueGenerator overload, so callers can supply either a concrete bean or a generator.
 * onInjuryIncident sets the injury incident that owns the diagnosis.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.ICDCode;
import com.elnovio.cc.domain.exposure.InjuryDiagnosis;
import com.elnovio.cc.domain.exposure.InjuryIncident;
import com.elnovio.pl.domain.contact.Contact;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class InjuryDiagnosisBuilder extends CCDataBuilder<InjuryDiagnosis, InjuryDiagnosisBuilder> {
  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder() {
    // The InjuryDiagnosis entity type fixes the kind of bean this builder creates.
    super(InjuryDiagnosis.TYPE.get());
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder withComments(String comments) {
    set(InjuryDiagnosis.COMMENTS_PROP.get(), comments);
    return this;
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder withCompensable(Boolean compensable) {
    set(InjuryDiagnosis.COMPENSABLE_PROP.get(), compensable);
    return this;
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder withContact(Contact contact) {
    // Wrapping the fixed contact means CONTACT_PROP always receives a ValueGenerator, whichever
    // overload is called.
    return withContact(wrapBean(contact));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder withContact(ValueGenerator<? extends Contact> contact) {
    set(InjuryDiagnosis.CONTACT_PROP.get(), contact);
    return this;
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder withDateEnded(Date dateEnded) {
    set(InjuryDiagnosis.DATEENDED_PROP.get(), dateEnded);
    return this;
  }
  
  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder withDateStarted(Date dateStarted) {
    set(InjuryDiagnosis.DATESTARTED_PROP.get(), dateStarted);
    return this;
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder withICDCode(ICDCode iCDCode) {
    // The code is wrapped and delegated so that both overloads store the same kind of value under
    // ICDCODE_PROP.
    return withICDCode(wrapBean(iCDCode));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder withICDCode(ValueGenerator<? extends ICDCode> iCDCode) {
    set(InjuryDiagnosis.ICDCODE_PROP.get(), iCDCode);
    return this;
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder onInjuryIncident(InjuryIncident injuryIncident) {
    // The fixed incident is wrapped so that INJURYINCIDENT_PROP always receives a ValueGenerator.
    return onInjuryIncident(wrapBean(injuryIncident));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder onInjuryIncident(ValueGenerator<? extends InjuryIncident> injuryIncident) {
    set(InjuryDiagnosis.INJURYINCIDENT_PROP.get(), injuryIncident);
    return this;
  }
  @Scriptable(ScriptabilityModifier.ALL)
  public InjuryDiagnosisBuilder withIsPrimary(Boolean isPrimary) {
    set(InjuryDiagnosis.ISPRIMARY_PROP.get(), isPrimary);
    return this;
  }
}
