package gw.api.databuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Random;

/**
 * Makes random non-negative decimals of at most the given number of digits, that many of them
 * after the decimal point.
 */
public class RandomBigDecimalGenerator implements ValueGenerator<BigDecimal> {

  private static final Random RANDOM = new Random();

  private final int _precision;
  private final int _scale;

  public RandomBigDecimalGenerator(int precision, int scale) {
    _precision = precision;
    _scale = scale;
  }

  public BigDecimal create(BuilderContext context) {
    BigInteger limit = BigInteger.TEN.pow(_precision);
    BigInteger unscaled;
    do {
      unscaled = new BigInteger(limit.bitLength(), RANDOM);
    } while (unscaled.compareTo(limit) >= 0);
    return new BigDecimal(unscaled, _scale);
  }

  public IType getValueType() {
    return TypeSystem.get(BigDecimal.class);
  }
}
