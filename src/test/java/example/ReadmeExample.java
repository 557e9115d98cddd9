/*
 * Runs one bundle through two commits: first a claim with an exposure and a claim-level reserve,
 * then a check against that reserve's line, after which the claim and check are reloaded and their
 * details printed to standard output.
 */
package example;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.exposure.Exposure;
import com.elnovio.cc.domain.financials.check.Check;
import com.elnovio.cc.domain.financials.payment.Payment;
import com.elnovio.cc.domain.financials.reserve.Reserve;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.databuilder.CheckBuilder;
import gw.api.databuilder.ClaimBuilder;
import gw.api.databuilder.ExposureBuilder;
import gw.api.databuilder.ReserveBuilder;
import gw.api.financials.CurrencyAmount;
import gw.api.testdata.TestDataUtil;
import gw.api.util.CurrencyUtil;

/**
 * The README's example: a UI-ready auto claim with its policy, a vehicle damage exposure and a
 * payment, committed, reloaded and printed.
 */
public class ReadmeExample {

  public static void main(String[] args) {
    EntityBundleImpl bundle = new EntityBundleImpl();
    Claim claim = ClaimBuilder.uiReadyAuto().withExposure(ExposureBuilder.uiReadyVehicleDamage()).create(bundle);
    Reserve reserve = ReserveBuilder.uiReadyClaimLevelReserve(claim, new CurrencyAmount("500")).create(bundle);
    // The first commit comes before the check is built, so the reserve and its line are already
    // stored when the check refers to them; the same bundle is reused afterwards.
    bundle.commit();
    Check check = CheckBuilder.uiReadySinglePaymentCheckWithNoAdjustmentForBusinessDay(reserve.getReserveLine(),
        new CurrencyAmount("200"), CurrencyUtil.getDefaultCurrency()).create(bundle);
    bundle.commit();

    // Printing from the reloaded claim shows what was stored rather than the beans still held in
    // the bundle.
    Claim reloaded = TestDataUtil.reload(claim);
    System.out.println("Claim " + reloaded.getClaimNumber() + ", loss type " + reloaded.getLossType()
        + ", line of business " + reloaded.getLOBCode());
    System.out.println("Policy " + reloaded.getPolicy().getPolicyNumber() + " (" + reloaded.getPolicy().getPolicyType()
        + "), insured " + reloaded.getInsured().getDisplayName());
    for (Exposure exposure : reloaded.getExposures()) {
      System.out.println("Exposure " + exposure.getClaimOrder() + ": " + exposure.getExposureType()
          + ", claimant " + exposure.getClaimant().getDisplayName());
    }
    for (Payment payment : TestDataUtil.reload(check).getPayments()) {
      // Only the first line item's amount of each payment is printed.
      System.out.println("Payment of " + payment.getLineItems()[0].getTransactionAmount() + " to "
          + payment.getClaim().getInsured().getDisplayName() + ", " + payment.getStatus());
    }
  }
}
