/*
 * Builds test LodgingProvider entities and lets a PropertyIncident be attached either directly or
 * through a value generator; the bean overload wraps its argument and delegates, so both paths end
 * in one set call on the incident property.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.LodgingProvider;
import com.elnovio.cc.domain.exposure.PropertyIncident;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

@PublishInGosu
public class LodgingProviderBuilder extends CCDataBuilder<LodgingProvider,LodgingProviderBuilder>
{
  @Scriptable( ScriptabilityModifier.ALL )
  public LodgingProviderBuilder()
  {
    super( LodgingProvider.TYPE.get() );
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public LodgingProviderBuilder onPropertyIncident( PropertyIncident propertyIncident )
  {
    return onPropertyIncident( wrapBean( propertyIncident ) );
  }

  @Scriptable( ScriptabilityModifier.ALL )
  public LodgingProviderBuilder onPropertyIncident( ValueGenerator<? extends PropertyIncident> propertyIncident )
  {
    this.set( LodgingProvider.PROPERTYINCIDENT_PROP.get(), propertyIncident );
    return this;
  }

}
