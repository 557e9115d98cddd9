/*
 * Assembles Check entities through a fluent builder. Each with-method records a property value, a
 * value generator, an array element or a populator, and returns the same builder so calls chain.
 * Plain fields go through set, and collection members go through addArrayElement. Fields that need
 * a setter call or a derived child entity go through populators that run against the built check.
 * The constructor seeds an entered time one day before the system clock and a service period start
 * of now. The static uiReady factories combine these calls with PaymentBuilder and CheckSetBuilder
 * into a check paying the claim's insured, and one of them first creates and commits its own claim
 * and reserve.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.check.CheckPayee;
import com.elnovio.cc.domain.financials.check.CheckPortion;
import com.elnovio.cc.domain.financials.check.CheckSet;
import com.elnovio.cc.domain.financials.check.Deduction;
import com.elnovio.cc.domain.financials.payment.Payment;
import com.elnovio.cc.domain.financials.reserve.Reserve;
import com.elnovio.cc.domain.financials.tl.BankAccount;
import com.elnovio.cc.domain.financials.tl.CheckType;
import com.elnovio.cc.domain.financials.tl.DeductionType;
import com.elnovio.cc.domain.financials.tl.DeliveryMethod;
import com.elnovio.cc.domain.financials.tl.PaymentMethod;
import com.elnovio.cc.domain.financials.tl.PaymentType;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.pl.domain.contact.Contact;
import com.elnovio.pl.domain.contact.tl.ContactRole;
import com.elnovio.pl.domain.currency.ExchangeRate;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.financials.CurrencyAmount;
import gw.api.util.DateUtil;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

@PublishInGosu
public class CheckBuilder extends CCDataBuilder<Check, CheckBuilder> {
  /**
   * Static, so checks from separate builder instances draw values from the same generator; the
   * prefixes keep check numbers apart from invoice numbers.
   */
  private static final ValueGenerator CHECK_NUMBER_GENERATOR = SequentialStringGenerator.withPrefix("C");
  private static final ValueGenerator INVOICE_NUMBER_GENERATOR = SequentialStringGenerator.withPrefix("I");

  /**
   * Numeric order keys passed to addPopulator for the currency step and for both exchange-rate
   * steps. The currency key is one lower than the exchange-rate key, and the two exchange-rate
   * populators share 10001.
   */
  private static final int CURRENCY_ORDER = 10000;
  private static final int EXCHANGERATE_ORDER = 10001;

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder() {
    super(Check.TYPE.get());
    Calendar c = Calendar.getInstance();
    // Reads the clock supplied by PLDependencies rather than Calendar's own default time, so
    // whatever clock that supplies governs the entered time.
    c.setTime(PLDependencies.getSystemClock().getDateTime());
    // Steps back one calendar day, e.g. a clock at 09:00 yields 09:00 on the previous day, and
    // Calendar.add carries across month and year ends. Entered time is stored through set with an
    // extra leading -1 argument. Service period start is set to the current time and can be
    // replaced by withServicePdStart.
    c.add(Calendar.DATE, -1);
    set(-1, Check.ENTEREDTIME_PROP.get(), c.getTime());
    set(Check.SERVICEPDSTART_PROP.get(), DateTimeUtil.getNow());
  }

  /**
   * Stores the check type as a plain property value; asPrimary, asSecondary, withPrimaryType and
   * withSecondaryType all route through here with a typekey constant.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withType(CheckType type) {
    set(Check.CHECKTYPE_PROP.get(), type);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder asPrimary(){
    return withType(CheckType.TC_PRIMARY.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder asSecondary(){
    return withType(CheckType.TC_SECONDARY.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder onCheckSet(CheckSet checkSet) {
    set(Check.CHECKSET_PROP.get(), checkSet);
    return this;
  }

  /**
   * Accepts a generator instead of an entity, so the check set is produced during the build; the
   * uiReady factories pass a shared CheckSetBuilder here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder onCheckSet(ValueGenerator<? extends CheckSet> checkSet) {
    set(Check.CHECKSET_PROP.get(), checkSet);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPayTo(String payTo) {
    set(Check.PAYTO_PROP.get(), payTo);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPrimaryType(){
    return withType(CheckType.TC_PRIMARY.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withSecondaryType(){
    return withType(CheckType.TC_SECONDARY.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder onClaim(Claim claim) {
    set(Check.CLAIM_PROP.get(), claim);
    return this;
  }

  /**
   * Generator form of onClaim, letting the claim be produced during the build rather than passed
   * in as an existing entity.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder onClaim(ValueGenerator<? extends Claim> claimBuilder){
    set(Check.CLAIM_PROP.get(), claimBuilder);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withStatus(TransactionStatus status) {
    // Status is applied by calling setStatus inside a populator keyed on the status property,
    // rather than through set as most fields are; vals[0] holds the status given to the
    // populator's constructor.
    addPopulator(Check.STATUS_PROP.get(), new AbstractBeanPopulator<Check>(status) {
      @Override
      protected void execute(Check check, Object[] vals) {
        check.setStatus((TransactionStatus) vals[0]);
      }
    });
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPaymentMethod(PaymentMethod method) {
    set(Check.PAYMENTMETHOD_PROP.get(), method);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withEftPaymentMethod(){
    // Resolves the payment method by its string code, unlike withManualPaymentMethod, which uses a
    // typekey constant.
    return withPaymentMethod(PaymentMethod.getTypeKey("eft"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withCheckPaymentMethod(){
    return withPaymentMethod(PaymentMethod.getTypeKey("check"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withBankAccount(BankAccount bankAccount) {
    set(Check.BANKACCOUNT_PROP.get(), bankAccount);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withManualPaymentMethod() {
    return withPaymentMethod(PaymentMethod.TC_MANUAL.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withCheckNumber(String number) {
    set(Check.CHECKNUMBER_PROP.get(), number);
    return this;
  }

  /**
   * Stores the static generator instead of a string, so the check number comes from the sequence
   * shared by every CheckBuilder rather than being fixed here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withUniqueCheckNumber() {
    set(Check.CHECKNUMBER_PROP.get(), CHECK_NUMBER_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withInvoiceNumber(String invoiceNumber) {
    set(Check.INVOICENUMBER_PROP.get(), invoiceNumber);
    return this;
  }

  /**
   * Same pattern as withUniqueCheckNumber, using the invoice sequence with its own prefix.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withUniqueInvoiceNumber() {
    set(Check.INVOICENUMBER_PROP.get(), INVOICE_NUMBER_GENERATOR);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withIssueDate(Date date) {
    set(Check.ISSUEDATE_PROP.get(), date);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withDateOfService(Date date) {
    set(Check.DATEOFSERVICE_PROP.get(), date);
    return this;
  }

  /**
   * Replaces the start of now that the constructor sets by default.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withServicePdStart(Date date) {
    set(Check.SERVICEPDSTART_PROP.get(), date);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withServicePdEnd(Date date) {
    set(Check.SERVICEPDEND_PROP.get(), date);
    return this;
  }

  /**
   * The Claimant property is looked up by name through the Check type info rather than a generated
   * property constant, and the populator assigns it with setClaimant.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withClaimaint(Contact claimant) {
    addPopulator(Check.TYPE.get().getTypeInfo().getProperty("Claimant"), new AbstractBeanPopulator<Check>(claimant) {
      @Override
      public void execute(Check check, Object[] vals) {
        check.setClaimant((Contact) vals[0]);
      }
    });
    return this;
  }


  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withMailTo(String mailTo) {
    set(Check.MAILTO_PROP.get(), mailTo);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withMailToAddress(String address) {
    set(Check.MAILTOADDRESS_PROP.get(), address);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withDeliveryMethod(DeliveryMethod deliveryMethod) {
    set(Check.DELIVERYMETHOD_PROP.get(), deliveryMethod);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withSendDeliveryMethod(){
    return withDeliveryMethod(DeliveryMethod.getTypeKey("send"));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withScheduledSendDate(Date date) {
    set(Check.SCHEDULEDSENDDATE_PROP.get(), date);
    return this;
  }

  /**
   * Defers creating the payee: when the populator runs, CheckPayeeBeanPopulator turns the contact
   * into a new CheckPayee on the check.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPayee(Contact contact) {
    addPopulator(new CheckPayeeBeanPopulator(contact));
    return this;
  }
  
  /**
   * The ContactBuilder goes to the populator, whose execute casts vals[0] to Contact, so the
   * contact is produced during the build.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPayee(ContactBuilder contactBuilder) {
    addPopulator(new CheckPayeeBeanPopulator(contactBuilder));
    return this;
  }

  /**
   * Wraps an existing payee entity so it goes through the generator overload and is appended to
   * the Payees array, whereas the Contact overloads build a new payee.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPayee(CheckPayee payee) {
    return withPayee(this.<CheckPayee, CheckPayeeBuilder>wrapBean(payee));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPayee(ValueGenerator<? extends CheckPayee> payee) {
    // Adds to the Payees array rather than setting a single value, so repeated calls add several
    // payees.
    addArrayElement(Check.PAYEES_PROP.get(), payee);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withDeduction(ValueGenerator<? extends Deduction> deduction) {
    // Appends to the Deductions array, so several deductions can be attached.
    addArrayElement(Check.DEDUCTIONS_PROP.get(), deduction);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPayment(ValueGenerator<? extends Payment> payment) {
    // Appends to the Payments array; withPayment(Payment) wraps its entity and ends here too.
    addArrayElement(Check.PAYMENTS_PROP.get(), payment);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPayment(Payment payment) {
    return withPayment(this.<Payment, PaymentBuilder>wrapBean(payment));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withComments(String comments) {
    set(Check.COMMENTS_PROP.get(), comments);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withDeductionType(DeductionType deductionType) {
    set(Check.DEDUCTIONTYPE_PROP.get(), deductionType);
    return this;
  }

  /**
   * Portion is a single property, so it is set rather than appended; the CheckPortion overload
   * wraps its entity into a generator and comes back here.
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPortion(ValueGenerator<CheckPortion> portionGenerator) {
    set(Check.PORTION_PROP.get(), portionGenerator);
    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withPortion(CheckPortion portion) {
    return withPortion(this.<CheckPortion, CheckPortionBuilder>wrapBean(portion));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withTransToClaimExchangeRate(final ValueGenerator<ExchangeRate> rateGenerator) {
    // Runs at the exchange-rate order key and assigns the rate with
    // setTransToClaimExchangeRateEntity. The rate may come from a generator, so it is read from
    // vals[0] when the populator runs.
    addPopulator(EXCHANGERATE_ORDER, new AbstractBeanPopulator<Check>(rateGenerator) {
      @Override
      public void execute(Check check, Object[] vals) {
        check.setTransToClaimExchangeRateEntity((ExchangeRate) vals[0]);
      }
    });

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withTransToClaimExchangeRate(ExchangeRate rate) {
    return withTransToClaimExchangeRate(this.<ExchangeRate, ExchangeRateBuilder>wrapBean(rate));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withClaimToReportingExchangeRate(final ValueGenerator<ExchangeRate> rateGenerator) {
    // Same pattern and the same order key as the trans-to-claim rate, but assigns the
    // claim-to-reporting rate entity.
    addPopulator(EXCHANGERATE_ORDER, new AbstractBeanPopulator<Check>(rateGenerator) {
      @Override
      public void execute(Check check, Object[] vals) {
        check.setClaimToReportingExchangeRateEntity((ExchangeRate) vals[0]);
      }
    });

    return this;
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withClaimToReportingExchangeRate(ExchangeRate rate) {
    return withClaimToReportingExchangeRate(this.<ExchangeRate, ExchangeRateBuilder>wrapBean(rate));
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public CheckBuilder withCurrency(Currency currency) {
    // Currency is applied by a populator at CURRENCY_ORDER rather than stored as a plain value
    // through set.
    addPopulator(CURRENCY_ORDER, new AbstractBeanPopulator<Check>(currency) {
      @Override
      public void execute(Check check, Object[] vals) {
        check.setCurrency((Currency) vals[0]);
      }
    });

    return this;
  }

  /**
   * Populator that creates the payee child entity against the check, since CheckPayeeBuilder needs
   * the check and its bundle.
   */
  private static class CheckPayeeBeanPopulator extends AbstractBeanPopulator<Check> {
    public CheckPayeeBeanPopulator(Contact contact) {
      super(contact);
    }
    
    public CheckPayeeBeanPopulator(ContactBuilder contactBuilder) {
      super(contactBuilder);
    }

    public void execute(Check check, Object[] vals) {
      // Builds the payee in the check's own bundle and links it with onCheck. It gives the payee
      // the checkpayee contact role, then adds it to the check's payees. vals[0] is the contact,
      // already produced when a ContactBuilder was supplied.
      CheckPayee payee = new CheckPayeeBuilder()
          .onCheck(check).withPayee((Contact) vals[0])
          .withPayeeType(ContactRole.getTypeKey("checkpayee")).create(check.getBundle());
      check.addToPayees(payee);
    }
  }

  ////////////////////////////////////////////////////////////////////////////////////////
  //uiReadyCheck builders
  @Scriptable(ScriptabilityModifier.ALL)
  public static CheckBuilder uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(ReserveLine activeReserveLine, 
                                                                       CurrencyAmount payment) {
    // When the payment amount carries no currency, the claim's currency is used. For example, an
    // amount without a currency on a claim in euros gives a euro payment.
    Currency currency = payment.getCurrency();
    //default to claim currency
    if (currency == null) {
      currency = activeReserveLine.getClaim().getCurrency();
    }
    return uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(activeReserveLine,payment,currency);
  }

   @Scriptable(ScriptabilityModifier.ALL)
  public static CheckBuilder uiReadySinglePaymentCheckWithAutoAdjustmentForBusinessDay(ReserveLine activeReserveLine, 
                                                                       CurrencyAmount payment) {
    // Same currency fallback as the no-adjustment overload, then delegates to the auto-adjusting
    // variant.
    Currency currency = payment.getCurrency();
    //default to claim currency
    if (currency == null) {
      currency = activeReserveLine.getClaim().getCurrency();
    }
    return uiReadySinglePaymentCheckWithAutoAdjustmentForBusinessDay(activeReserveLine,payment,currency);
  } 

  @Scriptable(ScriptabilityModifier.ALL)
  public static CheckBuilder uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(ReserveLine activeReserveLine,
                                                                       CurrencyAmount payment,
                                                                       Currency currency){
    // Defaults both the check status and the payment status to awaiting submission.
    return uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(activeReserveLine, payment, currency,
        TransactionStatus.TC_AWAITINGSUBMISSION.get(), 
        TransactionStatus.TC_AWAITINGSUBMISSION.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static CheckBuilder uiReadySinglePaymentCheckWithAutoAdjustmentForBusinessDay(ReserveLine activeReserveLine,
                                                                       CurrencyAmount payment,
                                                                       Currency currency) {
    // Same status defaults, routed to the variant that shifts the send date to a business day.
    return uiReadySinglePaymentCheckWithAutoAdjustmentForBusinessDay (activeReserveLine, payment, currency,
        TransactionStatus.TC_AWAITINGSUBMISSION.get(), 
        TransactionStatus.TC_AWAITINGSUBMISSION.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static CheckBuilder uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(ReserveLine activeReserveLine,
                                                                      CurrencyAmount payment,
                                                                      Currency currency, TransactionStatus checkStatus,
                                                                      TransactionStatus paymentStatus) {
    // share() turns the check-set builder into one generator, which is handed to both the
    // payment's transaction set and the check's check set.
    ValueGenerator<CheckSet> checkSetGenerator = new CheckSetBuilder()
      .onClaim(activeReserveLine.getClaim())
      .withRequestingUser(PLDependencies.getCommonDependencies().getCurrentUser()).share();
    return uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(checkSetGenerator, activeReserveLine,
                                                       payment, currency, checkStatus, paymentStatus);
  }

  /**
   * Hidden from Gosu and package-private. It takes the check-set generator from the caller, so the
   * payment and check join a set built elsewhere.
   */
  @Scriptable(ScriptabilityModifier.HIDDEN)
  static CheckBuilder uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(ValueGenerator<CheckSet> checkSetGenerator,
                                                                 ReserveLine activeReserveLine,
                                                                 CurrencyAmount payment,
                                                                 Currency currency, TransactionStatus checkStatus,
                                                                 TransactionStatus paymentStatus) {
    // Pays the claim's insured: the same contact supplies the payee, the pay-to and mail-to names
    // and the mailing address. The send date is today with no business-day shift. The single
    // payment is partial, erodes reserves, draws on the given reserve line and uses the given
    // currency.
    Claim claim = activeReserveLine.getClaim();
    return new CheckBuilder()
      .onClaim(claim)
      .withUniqueCheckNumber()
      .withUniqueInvoiceNumber()
      .withPayee(claim.getInsured())
      .withPayTo(claim.getInsured().getDisplayName())
      .withMailTo(claim.getInsured().getDisplayName())
      .withMailToAddress(claim.getInsured().getPrimaryAddressDisplayValue())
      .withPrimaryType()
      .withSendDeliveryMethod()
      .withScheduledSendDate(DateUtil.currentDate())
      .withStatus(checkStatus)
      .withPayment(new PaymentBuilder()
        .erodesReserves()
        .withPaymentType(PaymentType.TC_PARTIAL.get())
        .withReserveLine(activeReserveLine)
        .onClaim(claim)
        .withLineItem(payment, null)
        .withCurrency(currency)
        .withStatus(paymentStatus)
        .onTransactionSet(checkSetGenerator))
      .onCheckSet(checkSetGenerator);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static CheckBuilder uiReadySinglePaymentCheck(CurrencyAmount payment, 
                                                       TransactionStatus checkStatus, TransactionStatus paymentStatus) {

    // Uses its own bundle and commits it before returning, so the claim and reserve are saved
    // independently of the bundle that later creates the check.
    EntityBundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    //Reserve 5 more than the payment amount
    Reserve reserve = ReserveBuilder.uiReadyClaimLevelReserve(claim, payment.addStrict(CurrencyAmount.getStrict(new BigDecimal("5"), payment.getCurrency()))).create(bundle);
    // For example, a payment of 100 gives a reserve of 105. addStrict and getStrict both use the
    // payment's currency.
    bundle.commit();
    // The payment's own currency is passed explicitly here, so the claim-currency fallback of the
    // shorter overloads does not apply.
    return  uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(reserve.getReserveLine(), payment, payment.getCurrency(), checkStatus, paymentStatus);    
  }

   @Scriptable(ScriptabilityModifier.ALL)
  public static CheckBuilder uiReadySinglePaymentCheckWithAutoAdjustmentForBusinessDay(ReserveLine activeReserveLine,
                                                                      CurrencyAmount payment,
                                                                      Currency currency, TransactionStatus checkStatus,
                                                                      TransactionStatus paymentStatus) {

    Claim claim = activeReserveLine.getClaim();
    // Built and shared here as in the no-adjustment overload, so the payment and check again use
    // one generator for their set.
    ValueGenerator<CheckSet> checkSetGenerator = new CheckSetBuilder()
      .onClaim(claim)
      .withRequestingUser(PLDependencies.getCommonDependencies().getCurrentUser())
      .share();
    // Same chain as the no-adjustment variant except for the scheduled send date. If today is a
    // business day for the claim's loss location, today is used. Otherwise addBusinessDays with -1
    // steps back, e.g. a non-business today gives the previous business day.
    return new CheckBuilder()
      .onClaim(claim)
      .withUniqueCheckNumber()
      .withUniqueInvoiceNumber()
      .withPayee(claim.getInsured())
      .withPayTo(claim.getInsured().getDisplayName())
      .withMailTo(claim.getInsured().getDisplayName())
      .withMailToAddress(claim.getInsured().getPrimaryAddressDisplayValue())
      .withPrimaryType()
      .withSendDeliveryMethod()
      .withScheduledSendDate(DateUtil.isBusinessDay(DateUtil.currentDate(), claim.getLossLocation()) ? DateUtil.currentDate() : DateUtil.addBusinessDays(DateUtil.currentDate(), -1, claim.getLossLocation()))
      .withStatus(checkStatus)
      .withPayment(new PaymentBuilder()
        .erodesReserves()
        .withPaymentType(PaymentType.TC_PARTIAL.get())
        .withReserveLine(activeReserveLine)
        .onClaim(claim)
        .withLineItem(payment, null)
        .withCurrency(currency)
        .withStatus(paymentStatus)
        .onTransactionSet(checkSetGenerator))
      .onCheckSet(checkSetGenerator);
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static CheckBuilder uiReadyCheckWithoutPaymentOrCheckSetWithNoAdjustmentForBusinessDay(Claim claim) {
    // Sets the issue date, date of service and both service-period bounds to today, replacing the
    // constructor's default start. No payment or check set is attached here, so callers add them
    // if needed.
    return new CheckBuilder()
      .onClaim(claim)
      .withUniqueCheckNumber()
      .withUniqueInvoiceNumber()
      .withStatus(TransactionStatus.TC_AWAITINGSUBMISSION.get())
      .withIssueDate(DateUtil.currentDate())
      .withDateOfService(DateUtil.currentDate())
      .withServicePdStart(DateUtil.currentDate())
      .withServicePdEnd(DateUtil.currentDate())
      .withPayTo(claim.getInsured().getDisplayName())
      .withPrimaryType()
      .withMailTo(claim.getInsured().getDisplayName())
      .withMailToAddress(claim.getInsured().getPrimaryAddressDisplayValue())
      .withSendDeliveryMethod()
      .withScheduledSendDate(DateUtil.currentDate())
      .withPayee(claim.getInsured());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static CheckBuilder uiReadyCheckWithoutPaymentOrCheckSetWithAutoAdjustmentForBusinessDay(Claim claim) {
    // Computed once and reused for the issue, service and scheduled send dates, so all of them
    // agree. On a non-business day at the loss location they all fall one business day earlier.
    Date checkDate =  DateUtil.isBusinessDay(DateUtil.currentDate(), claim.getLossLocation()) ? DateUtil.currentDate() : DateUtil.addBusinessDays(DateUtil.currentDate(), -1, claim.getLossLocation());
    return new CheckBuilder()
      .onClaim(claim)
      .withUniqueCheckNumber()
      .withUniqueInvoiceNumber()
      .withStatus(TransactionStatus.TC_AWAITINGSUBMISSION.get())
      .withIssueDate(checkDate)
      .withDateOfService(checkDate)
      .withServicePdStart(checkDate)
      .withServicePdEnd(checkDate)
      .withPayTo(claim.getInsured().getDisplayName())
      .withPrimaryType()
      .withMailTo(claim.getInsured().getDisplayName())
      .withMailToAddress(claim.getInsured().getPrimaryAddressDisplayValue())
      .withSendDeliveryMethod()
      .withScheduledSendDate(checkDate)
      .withPayee(claim.getInsured());
  }
  ////////////////////////////////////////////////////////////////////////////////////////

}
