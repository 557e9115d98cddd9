/*
 * Configures CatastropheClaimsHistory entities through a fluent builder, where each with or on
 * method records a value for one entity property through the inherited set call and returns the
 * same builder so calls can be chained. The Catastrophe overload of onCatastrophe wraps the bean
 * and passes it to the generator overload, so both paths store the catastrophe through one setter.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.catastrophe.CatastropheClaimsHistory;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.Date;

@PublishInGosu
public class CatastropheClaimsHistoryBuilder extends CCDataBuilder<CatastropheClaimsHistory, CatastropheClaimsHistoryBuilder>{

  @Scriptable(ScriptabilityModifier.ALL)
  public CatastropheClaimsHistoryBuilder() {
    // Binds the builder to the CatastropheClaimsHistory entity type, and the property constants
    // used by the setters below are declared on that type.
    super(CatastropheClaimsHistory.TYPE.get() );
  }

    @Scriptable(ScriptabilityModifier.ALL)
    public CatastropheClaimsHistoryBuilder onCatastrophe(Catastrophe catastrophe) {
      return onCatastrophe(wrapBean(catastrophe));
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public CatastropheClaimsHistoryBuilder onCatastrophe(ValueGenerator<? extends Catastrophe> catastrophe) {
        set(CatastropheClaimsHistory.CATASTROPHE_PROP.get(), catastrophe);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public CatastropheClaimsHistoryBuilder withDescription(String description) {
        set(CatastropheClaimsHistory.DESCRIPTION_PROP.get(), description);
        return this;
    }

    @Scriptable(ScriptabilityModifier.ALL)
    public CatastropheClaimsHistoryBuilder withEventTimestamp(Date eventTimestamp) {
        set(CatastropheClaimsHistory.EVENTTIMESTAMP_PROP.get(), eventTimestamp);
        return this;
    }


}
