/*
 * Builds CheckPayee entities with chained setters for the owning check, the payee contact, the
 * payee role and the claim contact, each returning the same builder.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.ClaimContact;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.check.CheckPayee;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.tl.ContactRole;

import gw.api.databuilder.populator.AbstractBeanPopulator;

public class CheckPayeeBuilder extends CCDataBuilder<CheckPayee, CheckPayeeBuilder> {

  public CheckPayeeBuilder() {
    super(CheckPayee.TYPE.get());
  }

  public CheckPayeeBuilder onCheck(Check check) {
    set(CheckPayee.CHECK_PROP.get(), check);
    return this;
  }

  public CheckPayeeBuilder withPayee(Contact payee) {
    // Unlike the other setters, the payee goes through a populator: the contact is captured in a
    // one-element array and assigned with setPayee when the populator runs, read back as vals[0].
    addPopulator(new AbstractBeanPopulator<CheckPayee>(new Object[]{payee}) {
      @Override
      protected void execute(CheckPayee checkPayee, Object[] vals) {
        checkPayee.setPayee((Contact) vals[0]);
      }
    });
    return this;
  }

  public CheckPayeeBuilder withPayeeType(ContactRole type) {
    set(CheckPayee.PAYEETYPE_PROP.get(), type);
    return this;
  }

  public CheckPayeeBuilder withClaimContact(ClaimContact claimContact) {
    // The claim contact is wrapped as a generator so both overloads store it the same way.
    return withClaimContact(wrapBean(claimContact));
  }

  public CheckPayeeBuilder withClaimContact(ValueGenerator<? extends ClaimContact> claimContact) {
    set(CheckPayee.CLAIMCONTACT_PROP.get(), claimContact);
    return this;
  }

}
