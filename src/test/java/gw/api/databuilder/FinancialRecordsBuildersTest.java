/*
 * Builds bulk invoices, T-accounts with their line items and transactions, exchange rates in a
 * shared rate set, and a check and EFT record that use them, then commits and reloads each to
 * check stored values and links. Each test builds in one bundle and commits once; the failing
 * bulk-item case gets a separate scratch bundle. assertAmount compares decimals by value, and the
 * imported value helper reads the crediting and debiting links of T-account line items by
 * property.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.contact.EFTData;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.ReserveLine;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoice;
import com.elnovio.cc.domain.financials.bulkpay.BulkInvoiceItem;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.reserve.Reserve;
import com.elnovio.cc.domain.financials.taccount.TAccount;
import com.elnovio.cc.domain.financials.taccount.TAccountLineItem;
import com.elnovio.cc.domain.financials.taccount.TAccountTransaction;
import com.elnovio.cc.domain.financials.tl.PaymentType;
import com.elnovio.cc.domain.financials.tl.TAccountType;
import com.elnovio.pl.domain.accounting.tl.LedgerSide;
import com.elnovio.pl.domain.currency.ExchangeRate;
import com.elnovio.pl.domain.currency.ExchangeRateSet;
import com.elnovio.pl.domain.currency.tl.Currency;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.math.BigDecimal;

import static gw.api.databuilder.ContactBuildersTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class FinancialRecordsBuildersTest {

  /**
   * Compares with compareTo, so "5.00" matches 5 or 5.000; on failure the message shows both
   * numbers.
   */
  private static void assertAmount(String expected, BigDecimal actual) {
    assertEquals(expected + " vs " + actual, 0, new BigDecimal(expected).compareTo(actual));
  }

  /**
   * A bulk invoice item whose reserve line has no claim fails with NullPointerException. A ready
   * invoice then gets one item from an exposure reserve line and one supplement item built from
   * the claim alone.
   */
  @Test
  public void aBulkInvoicePaysItsItemsFromReserveLinesThatHaveAClaim() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    Exposure exposure = ExposureBuilder.uiReadyBodilyInjuryDamage(claim).create(bundle);
    ReserveLine line = ReserveBuilder.uiReadyReserve(exposure, new CurrencyAmount("300.00")).create(bundle).getReserveLine();
    // Only the rate is set; the invoice below uses it as its trans-to-reporting rate.
    ExchangeRate rate = new CCExchangeRateBuilder().withRate(new BigDecimal("0.92")).create(bundle);
    // The failing build goes into its own bundle, so its partial entities never reach the bundle
    // committed below.
    Bundle scratch = new EntityBundleImpl();
    try {
      new BulkInvoiceItemBuilder().withReserveLine(new ReserveLineBuilder().create(scratch)).create(scratch);
      fail();
    } catch (NullPointerException e) {
      assertEquals("ReserveLine's Claim must be set", e.getMessage());
    }
    // uiReadyBulkInvoice supplies the pay-to, mail-to, payee and requesting-user values, which are
    // asserted after the reload against fixed test data.
    BulkInvoice built = BulkInvoiceBuilder.uiReadyBulkInvoice().withExchangeRate(rate)
        .withItem(new BulkInvoiceItemBuilder().withReserveLine(line).withAmount(new CurrencyAmount("120.00")).withBulkInvoiceOrder(1))
        .withItem(new BulkInvoiceItemBuilder().withClaim(claim).withPaymentType(PaymentType.TC_SUPPLEMENT.get())
            .asAwaitingProcessing())
        .create(bundle);
    bundle.commit();

    BulkInvoice invoice = TestDataUtil.reload(built);
    assertEquals("Hans Moleman", invoice.getPayTo());
    assertEquals("77 East Egg Rd., Suite 240, New Haven, CT, 54723", invoice.getMailToAddress());
    assertEquals("test", invoice.getPayee().getAddressBookUID());
    assertEquals(CCBuilderUtil.findUserByName("aapplegate").getId(), invoice.getRequestingUser().getId());
    assertEquals(rate.getId(), invoice.getTransToReportingExchangeRate().getId());

    BulkInvoiceItem fromLine = invoice.getInvoiceItems()[0];
    assertEquals(new CurrencyAmount("120.00"), fromLine.getAmount());
    assertEquals(line.getId(), fromLine.getBulkInvoiceItemInfo().getReserveLineWrapper().getReserveLine().getId());
    // The item's exposure comes from the reserve line, since only the line was given to its
    // builder.
    assertEquals(exposure.getId(), fromLine.getExposure().getId());
    BulkInvoiceItem supplement = invoice.getInvoiceItems()[1];
    assertEquals(Boolean.TRUE, supplement.getNonEroding());
    assertEquals(Boolean.TRUE, supplement.getAwaitingProcessing());
  }

  /**
   * A T-account on the reserve's line gets a debit balance and one entry. A transaction then
   * credits it and debits a cash-out account.
   */
  @Test
  public void tAccountsHoldTheirEntriesAndTransactionsTheirDebitsAndCredits() {
    Bundle bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    Reserve reserve = ReserveBuilder.uiReadyClaimLevelReserve(claim, new CurrencyAmount("75.00")).create(bundle);
    // Adds one entry with amount 5.00 and reporting amount 4.50; the crediting line item built
    // below adds a second entry to this account.
    TAccount account = new TAccountBuilder().onReserveLine(reserve.getReserveLine()).withDebitBalance(new BigDecimal("5.00"))
        .withEntrie(new TAccountLineItemBuilder().withAmount(new BigDecimal("5.00")).withRptAmount(new BigDecimal("4.50"))).create(bundle);
    // A cash-out account with a debit normal balance, used as the debit side of the transaction
    // below.
    TAccount other = new TAccountBuilder().withTAccountType(TAccountType.TC_CASHOUT.get()).withNormalBalance(LedgerSide.getTypeKey("debit"))
        .create(bundle);
    TAccountTransaction txn = new TAccountTransactionBuilder().onTransaction(reserve).withComments("posting")
        .withCreditingLineItem(new TAccountLineItemBuilder().onTAccount(account))
        .withDebitingLineItem(new TAccountLineItemBuilder().onTAccount(other)).create(bundle);
    bundle.commit();

    TAccount reloaded = TestDataUtil.reload(account);
    // Neither the normal balance nor the credit balance was set on this account, so these expected
    // values, credit and 3.14, come from the builder.
    assertEquals(LedgerSide.TC_CREDIT.get(), reloaded.getNormalBalance());
    assertAmount("3.14", reloaded.getCreditBalance());
    assertAmount("5.00", reloaded.getDebitBalance());
    // Two entries: the one from withEntrie at index 0 and the crediting line item from the
    // transaction.
    assertEquals(2, reloaded.getEntries().length);
    assertAmount("4.50", reloaded.getEntries()[0].getRptAmount());

    TAccountTransaction reloadedTxn = TestDataUtil.reload(txn);
    assertEquals("posting", reloadedTxn.getComments());
    assertEquals(reserve.getId(), reloadedTxn.getTransaction().getId());
    assertEquals(1, reloadedTxn.getCreditingLineItems().length);
    assertEquals(1, reloadedTxn.getDebitingLineItems().length);
    TAccountLineItem credit = reloadedTxn.getCreditingLineItems()[0];
    TAccountLineItem debit = reloadedTxn.getDebitingLineItems()[0];
    assertEquals(account.getId(), credit.getTAccount().getId());
    assertEquals(other.getId(), debit.getTAccount().getId());
    // each line item links to its own side only
    assertEquals(txn.getId(), ((TAccountTransaction) value(credit, TAccountLineItem.CREDITINGTRANSACTION_PROP)).getId());
    assertNull(value(credit, TAccountLineItem.DEBITINGTRANSACTION_PROP));
    assertEquals(txn.getId(), ((TAccountTransaction) value(debit, TAccountLineItem.DEBITINGTRANSACTION_PROP)).getId());
    assertNull(value(debit, TAccountLineItem.CREDITINGTRANSACTION_PROP));
  }

  /**
   * Each row is an input rate, the normalized rate expected back and the expected scale, with rate
   * = normalized × 10^-scale: 8.5 × 10^-3 = 0.0085, 1.5 × 10^2 = 150, and 1.2 with scale 0.
   */
  @Test
  public void exchangeRatesKeepANormalizedRateAndItsScaleAndChecksAndContactsUseThem() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    // A plain rate set made through the entity type and shared by all three rates.
    ExchangeRateSet set = (ExchangeRateSet) ExchangeRateSet.TYPE.newInstance(bundle);
    Object[][] rates = {{"0.0085", "8.5", 3}, {"150", "1.5", -2}, {"1.2", "1.2", 0}};
    ExchangeRate[] built = new ExchangeRate[rates.length];
    for (int i = 0; i < rates.length; i++) {
      built[i] = new CCExchangeRateBuilder().onExchangeRateSet(set).withBaseCurrency(Currency.getTypeKey("usd"))
          .withPriceCurrency(Currency.getTypeKey("eur")).withRate(new BigDecimal((String) rates[i][0])).create(bundle);
    }
    Claim claim = ClaimBuilder.uiReadyAuto().create(bundle);
    // The claim-to-reporting rate comes from a nested builder that sets only the rate 1.1, which
    // is checked after the reload.
    Check check = CheckBuilder.uiReadyCheckWithoutPaymentOrCheckSetWithNoAdjustmentForBusinessDay(claim)
        .withCurrency(Currency.getTypeKey("eur")).withTransToClaimExchangeRate(built[0])
        .withClaimToReportingExchangeRate(new CCExchangeRateBuilder().withRate(new BigDecimal("1.1"))).create(bundle);
    // EFT data on the claim's insured; the reload checks only the contact link.
    EFTData eft = new EFTDataBuilder().onContact(claim.getInsured()).create(bundle);
    bundle.commit();

    for (int i = 0; i < rates.length; i++) {
      ExchangeRate rate = TestDataUtil.reload(built[i]);
      assertAmount((String) rates[i][1], rate.getNormalizedRate());
      assertEquals(rates[i][2], rate.getRateScale());
      assertEquals(set.getId(), rate.getExchangeRateSet().getId());
      }
    Check reloadedCheck = TestDataUtil.reload(check);
    assertEquals(built[0].getId(), reloadedCheck.getTransToClaimExchangeRate().getId());
    assertAmount("1.1", reloadedCheck.getClaimToReportingExchangeRate().getNormalizedRate());
    assertEquals(claim.getInsured().getId(), TestDataUtil.reload(eft).getContact().getId());
  }
}
