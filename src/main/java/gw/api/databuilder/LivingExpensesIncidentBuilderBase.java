/*
 * Generic base that adds a start-date setter for living-expenses incidents on top of the
 * property-incident builder chain.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.LivingExpensesIncident;

import gw.entity.IEntityType;
import gw.lang.Scriptable;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

import java.util.Date;

/**
 * B is the concrete builder type, so self() returns the subclass and chained calls keep its own
 * methods.
 */
public class LivingExpensesIncidentBuilderBase<T extends LivingExpensesIncident, B extends LivingExpensesIncidentBuilderBase<T,B>> extends PropertyIncidentBuilderBase<T,B> {
  protected LivingExpensesIncidentBuilderBase(IEntityType type) {
    super(type);
  }

  @Scriptable(ALL)
  public B withStartDate(Date startDate){
    set(LivingExpensesIncident.STARTDATE_PROP.get(), startDate);
    return self();
  }
}
