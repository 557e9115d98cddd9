/*
 * Configures a Payment test entity on top of TransactionBuilder, recording each property through
 * set, addArrayElement or a populator. Erosion of reserves is one stored flag,
 * DOESNOTERODERESERVES_PROP, reached through four methods, and withPaymentType sets it to true for
 * supplement payments. uiReadyPayment assembles a complete payment from the first key of several
 * typelists, one line item and an approved check set. When the bean is created, createBean links
 * the payment to its parent bean if that parent is a Check.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.community.User;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.payment.Payment;
import com.elnovio.cc.domain.financials.payment.PaymentReserve;
import com.elnovio.cc.domain.financials.tl.CostCategory;
import com.elnovio.cc.domain.financials.tl.CostType;
import com.elnovio.cc.domain.financials.tl.PaymentType;
import com.elnovio.cc.domain.financials.tl.TransactionStatus;
import com.elnovio.cc.domain.matter.Matter;
import com.elnovio.commons.entity.Bean;
import com.elnovio.pl.domain.community.tl.ApprovalStatus;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.financials.payment.Payment.CHECK_PROP;
import static com.elnovio.cc.domain.financials.payment.Payment.CLOSECLAIM_PROP;
import static com.elnovio.cc.domain.financials.payment.Payment.CLOSEEXPOSURE_PROP;
import static com.elnovio.cc.domain.financials.payment.Payment.DOESNOTERODERESERVES_PROP;
import static com.elnovio.cc.domain.financials.payment.Payment.MATTER_PROP;
import static com.elnovio.cc.domain.financials.payment.Payment.OFFSETTINGRESERVES_PROP;
import static com.elnovio.cc.domain.financials.payment.Payment.PAYMENTTYPE_PROP;
import static com.elnovio.cc.domain.financials.payment.Payment.TYPE;
import static com.elnovio.cc.domain.financials.tl.PaymentType.TC_SUPPLEMENT;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class PaymentBuilder extends TransactionBuilder<Payment, PaymentBuilder> {
	@Scriptable(ALL)
	public PaymentBuilder() {
		super(TYPE.get());
	}
	
	@Scriptable(ALL)
	public static PaymentBuilder uiReadyPayment(ValueGenerator<? extends Claim> claim, Check check, CurrencyAmount amount) {
	  // Cost type, cost category and payment type each take the first key that getTypeKeys(false)
	  // returns, so an empty list for any of them makes get(0) throw. The check set records the
	  // current user as requester and is already approved. The payment starts awaiting submission.
	  return new PaymentBuilder()
	  	.onCheck(check)
	    .onClaim(claim)
	    .withCostType(CostType.TYPE.get().getTypeKeys(false).get(0))
	    .withCostCategory(CostCategory.TYPE.get().getTypeKeys(false).get(0))
	    .withReportingCurrency()
	    .withDoesNotErodeReserves(false)
	    .withPaymentType(PaymentType.TYPE.get().getTypeKeys(false).get(0))
	    .withLineItem(amount, null)
	    .onTransactionSet(new CheckSetBuilder()
	    	.withRequestingUser(User.util.getCurrentUser())
	    	.withApprovalStatus(ApprovalStatus.TC_APPROVED.get()))
	    .withStatus(TransactionStatus.TC_AWAITINGSUBMISSION.get());
	}
	
	@Scriptable(ALL)
	public static PaymentBuilder uiReadyPayment(Claim claim, Check check, CurrencyAmount amount) {
	  // Wraps the concrete claim and reuses the generator overload, so both overloads build the
	  // same payment.
	  return uiReadyPayment(wrapBean(claim), check, amount);
	}
	
	@Scriptable(ALL)
	public PaymentBuilder onCheck(Check check) {
		// Wraps the concrete check so that only the generator overload writes CHECK_PROP.
		return onCheck(wrapBean(check));
	}

	@Scriptable(ALL)
	public PaymentBuilder onCheck(ValueGenerator<? extends Check> check) {
		set(CHECK_PROP.get(), check);
		return this;
	}

  @Scriptable(ALL)
	public PaymentBuilder withCloseClaim(boolean closeClaim) {
		set(CLOSECLAIM_PROP.get(), closeClaim);
		return this;
	}

	@Scriptable(ALL)
	public PaymentBuilder withCloseExposure(boolean closeExposure) {
		set(CLOSEEXPOSURE_PROP.get(), closeExposure);
		return this;
	}

	@Scriptable(ALL)
	public PaymentBuilder withDoesNotErodeReserves(boolean doesNotErodeReserves) {
		set(DOESNOTERODERESERVES_PROP.get(), doesNotErodeReserves);
		return this;
	}

	@Scriptable(ALL)
	public PaymentBuilder erodesReserves(boolean erodesReserves) {
	  set(DOESNOTERODERESERVES_PROP.get(), !erodesReserves);
	  return this;
	}

	@Scriptable(ALL)
	public PaymentBuilder erodesReserves() {
	  return erodesReserves(true);
	}

	@Scriptable(ALL)
	public PaymentBuilder doesNotErodeReserves() {
	  // Stores true, which is the path that withPaymentType takes for supplement payments.
	  return erodesReserves(false);
	}

	@Scriptable(ALL)
	public PaymentBuilder withMatter(
		Matter matter) {
		return withMatter(wrapBean(matter));
	}

	@Scriptable(ALL)
	public PaymentBuilder withMatter(
		ValueGenerator<? extends Matter> matter) {
		set(MATTER_PROP.get(), matter);
		return this;
	}

	@Scriptable(ALL)
	public PaymentBuilder withOffsettingReserve(
		PaymentReserve offsettingReserve) {
		return withOffsettingReserve(wrapBean(offsettingReserve));
	}

	@Scriptable(ALL)
	public PaymentBuilder withOffsettingReserve(
		ValueGenerator<? extends PaymentReserve> offsettingReserve) {
		// Appends to the offsetting reserves array, so each call adds one more reserve instead of
		// replacing earlier ones.
		addArrayElement(OFFSETTINGRESERVES_PROP.get(), offsettingReserve);
		return this;
	}

	@Scriptable(ALL)
	public PaymentBuilder withPaymentType(PaymentType type) {
	  // Registered as a populator that calls setPaymentType on the built payment, rather than as a
	  // plain set.
	  addPopulator(PAYMENTTYPE_PROP.get(), new AbstractBeanPopulator<Payment>(new Object[]{type}) {
      @Override
      protected void execute(Payment payment, Object[] vals) {
        payment.setPaymentType((PaymentType) vals[0]);
      }
    });
	  // supplement payments never erode reserves
	  if (TC_SUPPLEMENT.get().equals(type)) {
	    // Runs only for the supplement code; for any other type, including null, the erosion flag
	    // keeps whatever value was set before.
	    doesNotErodeReserves();
	  }
	  return this;
	}

  @Override
  protected Payment createBean(BuilderContext context) {
    // The base builder creates the payment first, and the check link is added only afterward.
    Payment payment = super.createBean(context);
    Bean parent = context.getParentBean();
    // A parent that is not a Check, or no parent at all, leaves the payment's check untouched
    // here.
    if (parent instanceof Check) {
      payment.setCheck((Check) parent);
    }
    return payment;
  }
}
