/*
 * Concrete builder that fixes both type parameters of MobilePropertyIncidentBuilderBase to
 * MobilePropertyIncident.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.MobilePropertyIncident;

public class MobilePropertyIncidentBuilder
  extends MobilePropertyIncidentBuilderBase<MobilePropertyIncident, MobilePropertyIncidentBuilder>
{
  public MobilePropertyIncidentBuilder()
  {
    super( MobilePropertyIncident.TYPE.get() );
  }
}
