/*
 * Builds history records with one setter per field: the event's type or custom type, description,
 * time, rule id and user, and links to a claim, exposure, matter, transaction set or bulk invoice.
 * Each entity-valued field has two overloads. The one taking an entity wraps it with wrapBean and
 * calls the one taking a value generator, which alone records the field. A caller may therefore
 * pass either a ready entity or a generator. No field is required by this class, and each setter
 * returns the same builder for chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.TransactionSet;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoice;
import com.elnovio.cc.domain.history.History;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.pl.domain.history.tl.CustomHistoryType;
import com.elnovio.pl.domain.history.tl.HistoryType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

import java.util.Date;

@PublishInGosu
public class HistoryBuilder extends CCDataBuilder<History, HistoryBuilder> {
  @Scriptable(ALL)
  public HistoryBuilder() {
    super(History.TYPE.get());
  }

  @Scriptable(ALL)
  public HistoryBuilder withBulkInvoice(BulkInvoice bulkInvoice) {
    return withBulkInvoice(wrapBean(bulkInvoice));
  }

  @Scriptable(ALL)
  public HistoryBuilder withBulkInvoice(ValueGenerator<? extends BulkInvoice> bulkInvoice) {
    set(History.BULKINVOICE_PROP.get(), bulkInvoice);
    return this;
  }

  @Scriptable(ALL)
  public HistoryBuilder onClaim(Claim claim) {
    return onClaim(wrapBean(claim));
  }

  @Scriptable(ALL)
  public HistoryBuilder onClaim(ValueGenerator<? extends Claim> claim) {
    set(History.CLAIM_PROP.get(), claim);
    return this;
  }

  /**
   * Custom type and type are separate fields; setting one leaves the other as it was.
   */
  @Scriptable(ALL)
  public HistoryBuilder withCustomType(CustomHistoryType customType) {
    set(History.CUSTOMTYPE_PROP.get(), customType);
    return this;
  }

  @Scriptable(ALL)
  public HistoryBuilder withDescription(String description) {
    set(History.DESCRIPTION_PROP.get(), description);
    return this;
  }

  /**
   * The timestamp is taken as given; nothing here checks it against the present or against other
   * dates.
   */
  @Scriptable(ALL)
  public HistoryBuilder withEventTimestamp(Date eventTimestamp) {
    set(History.EVENTTIMESTAMP_PROP.get(), eventTimestamp);
    return this;
  }

  @Scriptable(ALL)
  public HistoryBuilder withExposure(Exposure exposure) {
    return withExposure(wrapBean(exposure));
  }

  @Scriptable(ALL)
  public HistoryBuilder withExposure(ValueGenerator<? extends Exposure> exposure) {
    set(History.EXPOSURE_PROP.get(), exposure);
    return this;
  }

  @Scriptable(ALL)
  public HistoryBuilder withMatter(Matter matter) {
    return withMatter(wrapBean(matter));
  }

  @Scriptable(ALL)
  public HistoryBuilder withMatter(ValueGenerator<? extends Matter> matter) {
    set(History.MATTER_PROP.get(), matter);
    return this;
  }

  /**
   * Stored as given with no format check.
   */
  @Scriptable(ALL)
  public HistoryBuilder withRuleUID(String ruleUID) {
    set(History.RULEUID_PROP.get(), ruleUID);
    return this;
  }

  @Scriptable(ALL)
  public HistoryBuilder withTransactionSet(TransactionSet transactionSet) {
    return withTransactionSet(wrapBean(transactionSet));
  }

  @Scriptable(ALL)
  public HistoryBuilder withTransactionSet(ValueGenerator<? extends TransactionSet> transactionSet) {
    set(History.TRANSACTIONSET_PROP.get(), transactionSet);
    return this;
  }

  @Scriptable(ALL)
  public HistoryBuilder withType(HistoryType type) {
    set(History.TYPE_PROP.get(), type);
    return this;
  }

  @Scriptable(ALL)
  public HistoryBuilder withUser(User user) {
    return withUser(wrapBean(user));
  }

  @Scriptable(ALL)
  public HistoryBuilder withUser(ValueGenerator<? extends User> user) {
    set(History.USER_PROP.get(), user);
    return this;
  }

}
