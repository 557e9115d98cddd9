package gw.api.databuilder;

import com.elnovio.cc.domain.policy.PropertyCoverage;
import com.elnovio.cc.domain.policy.RUCoverageBuilderBase;

/**
 * Data builder for {@link PropertyCoverage} beans.
 * <br>
 * See {@link RUCoverageBuilderBase} for common methods shared by all property coverage builders.
 */
public class PropertyCoverageBuilder extends RUCoverageBuilderBase<PropertyCoverage, PropertyCoverageBuilder> {

  public PropertyCoverageBuilder() {
    // Passing PropertyCoverage's type lets the shared logic in RUCoverageBuilderBase build this
    // subtype.
    super(PropertyCoverage.TYPE.get());
  }
}
