package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ConcurrentEmployment;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Generates a ConcurrentEmployment for use in test cases.
 */
@PublishInGosu
public class ConcurrentEmploymentBuilder
    extends CCDataBuilder<ConcurrentEmployment, ConcurrentEmploymentBuilder>
{
  /**
   * Raw ValueGenerator type. Static, so one name sequence is shared by all instances of this
   * builder. Per the doc comment below, names look like "CompanyN".
   */
  private static final ValueGenerator COMPANY_NAME_GENERATOR = SequentialStringGenerator.withPrefix("Company");

  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder()
  {
    super(ConcurrentEmployment.TYPE.get());
  }

  @Scriptable(ScriptabilityModifier.ALL)
  public static ConcurrentEmploymentBuilder uiReadyConcurrentEmployment() {
    // Sets only the claim and a unique company name. Dates, wage, title and full-time flag stay
    // unset.
    return new ConcurrentEmploymentBuilder().onClaim(CCBuilderUtil.EXISTING_OR_NEW_WORKERS_COMP_CLAIM).withUniqueCompanyName();
  }

  /**
   * Use specific Claim object
   * @param claim Claim to use
   * @return This builder with claim set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder onClaim(Claim claim)
  {
    // Wraps the bean and delegates. Both onClaim overloads write CLAIM_PROP.
    return onClaim(wrapBean(claim));
  }

  /**
   * Use specific Claim object built with a ClaimBuilder as Claim
   * @param claim Builder to generate Claim object to use as Claim
   * @return This builder with claim set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder onClaim(ValueGenerator<? extends Claim> claim)
  {
    set(ConcurrentEmployment.CLAIM_PROP.get(), claim);
    return this;
  }

  /**
   * @param companyName Value for CompanyName
   * @return This builder with companyName set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder withCompanyName(String companyName)
  {
    set(ConcurrentEmployment.COMPANYNAME_PROP.get(), companyName);
    return this;
  }

  /**
   * Make the company name unique using the following format "CompanyN".
   *
   * @return This builder with companyName set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder withUniqueCompanyName()
  {
    set(ConcurrentEmployment.COMPANYNAME_PROP.get(), COMPANY_NAME_GENERATOR);
    return this;
  }

  /**
   * @param endDate Value for EndDate
   * @return This builder with endDate set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder withEndDate(Date endDate)
  {
    set(ConcurrentEmployment.ENDDATE_PROP.get(), endDate);
    return this;
  }

  /**
   * @param fullTime Value for FullTime
   * @return This builder with fullTime set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder withFullTime(boolean fullTime)
  {
    set(ConcurrentEmployment.FULLTIME_PROP.get(), fullTime);
    // Primitive boolean, so full time can be set true or false but never null.
    return this;
  }

  /**
   * @param jobTitle Value for JobTitle
   * @return This builder with jobTitle set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder withJobTitle(String jobTitle)
  {
    set(ConcurrentEmployment.JOBTITLE_PROP.get(), jobTitle);
    return this;
  }

  /**
   * @param startDate Value for StartDate
   * @return This builder with startDate set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder withStartDate(Date startDate)
  {
    set(ConcurrentEmployment.STARTDATE_PROP.get(), startDate);
    // No ordering between start date and end date is checked. Any pair, or only one of them, is
    // accepted.
    return this;
  }

  /**
   * @param weeklyWage Value for WeeklyWage: a BigDecimal value
   * @return This builder with weeklyWage set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder withWeeklyWage(BigDecimal weeklyWage)
  {
    // The BigDecimal is wrapped in a CurrencyAmount with no currency passed here. Both overloads
    // store a CurrencyAmount in WEEKLYWAGE_PROP.
    return withWeeklyWage(new CurrencyAmount(weeklyWage));
  }

  /**
   * @param weeklyWage Value for WeeklyWage: a CurrencyAmount value
   * @return This builder with weeklyWage set
   */
  @Scriptable(ScriptabilityModifier.ALL)
  public ConcurrentEmploymentBuilder withWeeklyWage(CurrencyAmount weeklyWage)
  {
    set(ConcurrentEmployment.WEEKLYWAGE_PROP.get(), weeklyWage);
    return this;
  }
}
