/*
 * Builds EFTData beans linked to a Contact, given either as a fixed contact wrapped into a
 * generator or as a generator directly. Both routes set the same contact property and return this.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.contact.EFTData;
import com.elnovio.pl.domain.contact.Contact;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class EFTDataBuilder
    extends CCDataBuilder<EFTData, EFTDataBuilder> {

  @Scriptable(ScriptabilityModifier.ALL)
  public EFTDataBuilder() {
    super(EFTData.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EFTDataBuilder onContact(Contact contact) {
    return onContact(wrapBean(contact));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public EFTDataBuilder onContact(ValueGenerator<? extends Contact> contact) {
    set(EFTData.CONTACT_PROP.get(), contact);

    return this;
  }
}
