/*
 * Generic intermediate layer that narrows the entity type to BaggageIncident and otherwise just
 * forwards the entity type to MobilePropertyIncidentBuilderBase.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.BaggageIncident;

import gw.entity.IEntityType;

public class BaggageIncidentBuilderBase<T extends BaggageIncident, B extends BaggageIncidentBuilderBase<T, B>> extends MobilePropertyIncidentBuilderBase<T, B> {

  protected BaggageIncidentBuilderBase( IEntityType type ) {
    super( type );
  }

}
