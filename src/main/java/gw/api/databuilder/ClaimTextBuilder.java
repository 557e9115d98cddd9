/*
 * Builds ClaimText entities for tests; the constructor fixes the entity type, and withText and
 * withType pass values to the inherited set method, returning this for chaining.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.ClaimText;
import com.elnovio.cc.domain.claim.tl.ClaimTextType;

public class ClaimTextBuilder extends CCDataBuilder<ClaimText, ClaimTextBuilder> {
	
    public ClaimTextBuilder(){
       super(ClaimText.TYPE.get());
    }
	
	public ClaimTextBuilder withText(String text) {
        set(ClaimText.TEXT_PROP.get(), text);
        return this;
    }
	
	public ClaimTextBuilder withType(ClaimTextType type) {
        set(ClaimText.TEXTTYPE_PROP.get(), type);
        return this;
    }
	
}
