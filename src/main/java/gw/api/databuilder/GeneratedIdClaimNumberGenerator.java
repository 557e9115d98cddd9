package gw.api.databuilder;

import com.elnovio.cc.plugin.claimnumbergen.internal.ClaimNumGenDemoAdapter;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;

/**
 * This will give a claim number built from a generated id; see ClaimNumGenDemoAdapter for more details.
 */
public class GeneratedIdClaimNumberGenerator implements ValueGenerator {

  /**
   * Each call asks the adapter for a new claim number built from a generated id.
   */
  @Override
  public Object create(BuilderContext builderContext) {
    return ClaimNumGenDemoAdapter.generateClaimNumberWithGeneratedIdForTesting();
  }

  @Override
  public IType getValueType() {
    // Declares a String result so the builder treats the value as text.
    return IJavaType.STRING;
  }
}
