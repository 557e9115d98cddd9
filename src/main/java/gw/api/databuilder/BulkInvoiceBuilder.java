/*
 * Builds bulk invoices for tests through a fluent API in which each with- or as-method records a
 * value on the inherited builder and returns the same builder for chaining. Plain values go
 * through set. Currency, scheduled send date, check number, status and payee details instead
 * register populators, whose execute method reads the value passed to their constructor as vals[0]
 * and writes it to the invoice. A new builder starts approved and in the reporting currency, and
 * uiReadyBulkInvoice layers a complete set of defaults on top of that.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.financials.bulkpay.BulkInvoice;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoiceItem;
import com.elnovio.cc.domain.financials.tl.BulkInvoiceStatus;
import com.elnovio.cc.domain.financials.tl.PaymentMethod;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.currency.ExchangeRate;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.financials.CurrencyAmount;
import gw.api.util.CurrencyUtil;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

import java.math.BigDecimal;
import java.util.Date;

@PublishInGosu
public class BulkInvoiceBuilder extends CCDataBuilder<BulkInvoice, BulkInvoiceBuilder> {

  /**
   * Because this generator is static, one instance serves every builder that calls
   * withGeneratedInvoiceNumber.
   */
  public static final ValueGenerator INVOICE_NUMBER_GENERATOR = new SequentialStringGenerator("I");

  /**
   * Every invoice starts approved and in the reporting currency. The currency is routed through
   * withCurrency so that it uses the same populator path as a caller-chosen currency.
   */
  @Scriptable(ALL)
  public BulkInvoiceBuilder() {
    super(BulkInvoice.TYPE.get());
    set(BulkInvoice.APPROVALSTATUS_PROP.get(), ApprovalStatus.TC_APPROVED.get());
    withCurrency(CurrencyUtil.getReportingCurrency());
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withCurrency(Currency currency) {
    // The currency is written by setCurrency inside a populator rather than by set, so the value
    // is applied when the populators run against the bean.
    addPopulator(BulkInvoice.CURRENCY_PROP.get(), new AbstractBeanPopulator<BulkInvoice>(currency) {
      @Override
      protected void execute(BulkInvoice bulkInvoice, Object[] vals) {
        bulkInvoice.setCurrency((Currency) vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withExchangeRate(ExchangeRate rate) {
    set(BulkInvoice.TRANSTOREPORTINGEXCHANGERATE_PROP.get(), rate);
    return this;
  }

  /**
   * asValid and asNotValid write the same VALID property, and likewise asProcessingItems and
   * asNotProcessingItems share PROCESSINGITEMS.
   */
  @Scriptable(ALL)
  public BulkInvoiceBuilder asValid() {
    set(BulkInvoice.VALID_PROP.get(), true);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder asNotValid() {
    set(BulkInvoice.VALID_PROP.get(), false);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder asProcessingItems() {
    set(BulkInvoice.PROCESSINGITEMS_PROP.get(), true);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder asNotProcessingItems() {
    set(BulkInvoice.PROCESSINGITEMS_PROP.get(), false);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withRequestingUser(KeyableBean user) {
    set(BulkInvoice.REQUESTINGUSER_PROP.get(), user);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withReceivedDate(Date date) {
    set(BulkInvoice.RECEIVEDDATE_PROP.get(), date);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withBulkInvoiceTotal(CurrencyAmount amount) {
    set(BulkInvoice.BULKINVOICETOTAL_PROP.get(), amount);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withTotalReportingAmount(CurrencyAmount amount) {
    set(BulkInvoice.TOTALREPORTINGAMOUNT_PROP.get(), amount);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withTotalTransactionAmount(CurrencyAmount amount) {
    set(BulkInvoice.TOTALTRANSACTIONAMOUNT_PROP.get(), amount);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withApprovedReportingAmount(CurrencyAmount amount) {
    set(BulkInvoice.APPROVEDREPORTINGAMOUNT_PROP.get(), amount);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withApprovedTransactionAmount(CurrencyAmount amount) {
    set(BulkInvoice.APPROVEDTRANSACTIONAMOUNT_PROP.get(), amount);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withScheduledSendDate(Date date) {
    // The scheduled send date goes through a populator calling setScheduledSendDate, like
    // currency, rather than through set.
    addPopulator(BulkInvoice.SCHEDULEDSENDDATE_PROP.get(), new AbstractBeanPopulator<BulkInvoice>(date) {
      @Override
      protected void execute(BulkInvoice bulkInvoice, Object[] vals) {
        bulkInvoice.setScheduledSendDate((Date) vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withPaymentMethod(PaymentMethod method) {
    set(BulkInvoice.PAYMENTMETHOD_PROP.get(), method);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withEftPaymentMethod() {
    // The EFT and check methods look up the typekey by its code string each time they are called,
    // while the manual method uses the generated constant.
    return withPaymentMethod(PaymentMethod.getTypeKey("eft"));
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withCheckPaymentMethod() {
    return withPaymentMethod(PaymentMethod.getTypeKey("check"));
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withManualPaymentMethod() {
    return withPaymentMethod(PaymentMethod.TC_MANUAL.get());
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withPayee(Contact payee) {
    set(BulkInvoice.PAYEE_PROP.get(), payee);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withPayTo(String payTo) {
    set(BulkInvoice.PAYTO_PROP.get(), payTo);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withMailTo(String mailTo) {
    set(BulkInvoice.MAILTO_PROP.get(), mailTo);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withPayeeAndRelatedFields(ContactBuilder payee) {
    // This registers under PAYEE_PROP, the same property that withPayee sets. It accepts a contact
    // builder here and a ready contact in the overload, and both feed PayeeDetailsPopulator.
    addPopulator(BulkInvoice.PAYEE_PROP.get(), new PayeeDetailsPopulator(payee));
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withPayeeAndRelatedFields(Contact payee) {
    addPopulator(BulkInvoice.PAYEE_PROP.get(), new PayeeDetailsPopulator(payee));
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withInvoiceNumber(String invoiceNumber) {
    set(BulkInvoice.INVOICENUMBER_PROP.get(), invoiceNumber);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withGeneratedInvoiceNumber() {
    set(BulkInvoice.INVOICENUMBER_PROP.get(), INVOICE_NUMBER_GENERATOR);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withCheckNumber(String checkNumber) {
    // The check number is applied through setCheckNumber in a populator, not through set.
    addPopulator(BulkInvoice.CHECKNUMBER_PROP.get(), new AbstractBeanPopulator<BulkInvoice>(checkNumber) {
      @Override
      protected void execute(BulkInvoice bean, Object[] vals) {
        bean.setCheckNumber((String) vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withMailToAddress(String address) {
    set(BulkInvoice.MAILTOADDRESS_PROP.get(), address);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withStatus(BulkInvoiceStatus status) {
    addPopulator(BulkInvoice.STATUS_PROP.get(), new AbstractBeanPopulator<BulkInvoice>(status) {
      @Override
      protected void execute(BulkInvoice bulkInvoice, Object[] vals) {
        bulkInvoice.setStatus((BulkInvoiceStatus) vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withItem(ValueGenerator<? extends BulkInvoiceItem> itemGenerator) {
    // The generator is added as an element of the invoice items array rather than set as a single
    // value.
    addArrayElement(BulkInvoice.INVOICEITEMS_PROP.get(), itemGenerator);
    return this;
  }

  @Scriptable(ALL)
  public BulkInvoiceBuilder withItem(BulkInvoiceItem item) {
    // The existing item is wrapped as a generator so that both overloads share one path into the
    // items array.
    return withItem(ExistingBean.wrap(item));
  }

  @Scriptable(ALL)
  public static BulkInvoiceBuilder uiReadyBulkInvoice() {
    // This chain gives a draft invoice with a generated number, a user looked up by login name,
    // today for both the received and scheduled send dates, every total set to zero, check
    // payment, and a payee with its derived pay-to and mail-to fields.
    return new BulkInvoiceBuilder()
        .withGeneratedInvoiceNumber()
        .withRequestingUser(CCBuilderUtil.findUserByName("aapplegate"))
        .withReceivedDate(DateTimeUtil.getTodaysDate())
        .withBulkInvoiceTotal(CurrencyAmount.wrap(BigDecimal.ZERO))
        .withTotalReportingAmount(CurrencyAmount.wrap(BigDecimal.ZERO))
        .withTotalTransactionAmount(CurrencyAmount.wrap(BigDecimal.ZERO))
        .withApprovedReportingAmount(CurrencyAmount.wrap(BigDecimal.ZERO))
        .withApprovedTransactionAmount(CurrencyAmount.wrap(BigDecimal.ZERO))
        .withScheduledSendDate(DateTimeUtil.getTodaysDate())
        .withCheckPaymentMethod()
        .withPayeeAndRelatedFields(PersonBuilder.getHansMolemanBuilder())
        .withStatus(BulkInvoiceStatus.TC_DRAFT.get());
  }

  /**
   * The populator copies one contact into four invoice fields: the payee itself, pay-to and
   * mail-to from its display name, and the mail-to address from its primary address.
   */
  private static class PayeeDetailsPopulator extends AbstractBeanPopulator<BulkInvoice> {
    public PayeeDetailsPopulator(Object payee) {
      super(payee);
    }

    @Override
    protected void execute(BulkInvoice bulkInvoice, Object[] vals) {
      Contact payee = (Contact) vals[0];
      // This changes the contact object itself, not only the invoice, by stamping a fixed
      // address-book UID on it.
      payee.setAddressBookUID("test");
      bulkInvoice.setPayee(payee);
      bulkInvoice.setPayTo(payee.getDisplayName());
      bulkInvoice.setMailTo(payee.getDisplayName());
      // The payee must have a primary address, or this call throws a NullPointerException.
      bulkInvoice.setMailToAddress(payee.getPrimaryAddress().getDisplayName());
    }
  }

}
