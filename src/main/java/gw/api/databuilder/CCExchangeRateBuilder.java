package gw.api.databuilder;

import com.elnovio.pl.domain.currency.ExchangeRate;
import com.elnovio.pl.domain.currency.ExchangeRateSet;
import com.elnovio.pl.domain.currency.tl.Currency;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;

/**
 * This builds ExchangeRate beans. Each with* or on* call records a value or populator and returns
 * this for chaining.
 */
@PublishInGosu
public class CCExchangeRateBuilder extends CCDataBuilder<ExchangeRate, CCExchangeRateBuilder> {

	@Scriptable(ScriptabilityModifier.ALL)
	public CCExchangeRateBuilder() {
		super(ExchangeRate.TYPE.get());
	}

	/**
	 * Sets the value of the 'Base Currency' field.
	 */
	@Scriptable(ScriptabilityModifier.ALL)
	public CCExchangeRateBuilder withBaseCurrency(Currency baseCurrency) {
		set(ExchangeRate.BASECURRENCY_PROP.get(), baseCurrency);
		return this;
	}

	/**
	 * Sets the value of the 'Exchange Rate Set' field.
	 */
	@Scriptable(ScriptabilityModifier.ALL)
	public CCExchangeRateBuilder onExchangeRateSet(ExchangeRateSet exchangeRateSet) {
		return onExchangeRateSet(wrapBean(exchangeRateSet));
	}

	/**
	 * Adds a generator for the 'Exchange Rate Set' field.
	 */
	@Scriptable(ScriptabilityModifier.ALL)
	public CCExchangeRateBuilder onExchangeRateSet(ValueGenerator<? extends ExchangeRateSet> exchangeRateSet) {
		set(ExchangeRate.EXCHANGERATESET_PROP.get(), exchangeRateSet);
		return this;
	}

	/**
	 * Sets the normalized rate.
	 */
	@Scriptable(ScriptabilityModifier.ALL)
	public CCExchangeRateBuilder withNormalizedRate(BigDecimal normalizedRate) {
		set(ExchangeRate.NORMALIZEDRATE_PROP.get(), normalizedRate);
		return this;
	}

	/**
	 * Sets the rate through the entity's setter when the bean is populated.
	 */
	@Scriptable(ScriptabilityModifier.ALL)
	public CCExchangeRateBuilder withRate(final BigDecimal rate) {
		// This is keyed by the normalized-rate property, not a rate property. The rate is captured
		// now and passed to setRate only when the bean is populated.
		addPopulator(ExchangeRate.NORMALIZEDRATE_PROP.get(), new AbstractBeanPopulator<ExchangeRate>() {
			@Override
			protected void execute(ExchangeRate exchangeRate, Object[] vals) {
				exchangeRate.setRate(rate);
			}
		});
		return this;
	}

	/**
	 * Sets the price currency.
	 */
	@Scriptable(ScriptabilityModifier.ALL)
	public CCExchangeRateBuilder withPriceCurrency(Currency priceCurrency) {
		set(ExchangeRate.PRICECURRENCY_PROP.get(), priceCurrency);
		return this;
	}

	/**
	 * Sets the rate scale.
	 */
	@Scriptable(ScriptabilityModifier.ALL)
	public CCExchangeRateBuilder withRateScale(int rateScale) {
		set(ExchangeRate.RATESCALE_PROP.get(), rateScale);
		return this;
	}

}
