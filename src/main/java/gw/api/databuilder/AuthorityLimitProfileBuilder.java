/*
 * Configures a test AuthorityLimitProfile with a name, description, currency and a list of limits.
 * Limits are appended through addArrayElement, either as a given AuthorityLimit, a generator, or a
 * new AuthorityLimitBuilder built from a type and an amount.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.community.AuthorityLimit;
import com.elnovio.cc.domain.community.AuthorityLimitProfile;
import com.elnovio.cc.domain.financials.tl.AuthorityLimitType;
import com.elnovio.pl.domain.currency.tl.Currency;

import gw.api.financials.CurrencyAmount;

public class AuthorityLimitProfileBuilder extends CCDataBuilder<AuthorityLimitProfile, AuthorityLimitProfileBuilder> {
  private static final ValueGenerator NAME_GENERATOR = SequentialStringGenerator.withPrefix( "profile_" );

  public AuthorityLimitProfileBuilder() {
    super( AuthorityLimitProfile.TYPE.get() );
    set(AuthorityLimitProfile.NAME_PROP.get(), NAME_GENERATOR );
  }

  public AuthorityLimitProfileBuilder withName( String name ) {
    set( AuthorityLimitProfile.NAME_PROP.get(), name );
    return this;
  }

  public AuthorityLimitProfileBuilder withDescription( String description ) {
    set( AuthorityLimitProfile.DESCRIPTION_PROP.get(), description );
    return this;
  }

  public AuthorityLimitProfileBuilder withLimit( AuthorityLimitType type, CurrencyAmount amount ) {
    // Builds a new AuthorityLimitBuilder with just the type and amount, then passes that builder
    // itself to the generator overload to be appended.
    return withLimit( new AuthorityLimitBuilder().withLimitType( type ).withLimitAmount( amount ) );
  }

  public AuthorityLimitProfileBuilder withLimit( AuthorityLimit limit ) {
    return withLimit( wrapBean( limit ) );
  }

  public AuthorityLimitProfileBuilder withLimit( ValueGenerator<? extends AuthorityLimit> limit ) {
    addArrayElement( AuthorityLimitProfile.LIMITS_PROP.get(), limit );
    return this;
  }

  public AuthorityLimitProfileBuilder withCurrency( Currency currency ) {
    set( AuthorityLimitProfile.CURRENCY_PROP.get(), currency );
    return this;
  }

}
