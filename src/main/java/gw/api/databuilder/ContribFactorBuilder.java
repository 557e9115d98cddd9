/*
 * Builds ContribFactor entities for tests and Gosu scripts, with fluent setters that each return
 * this so calls chain. Fixed values go through set, while the withRandom methods register
 * populators that choose a typekey when the populator runs, reading state already on the bean. The
 * three random choices form a chain: the primary factor is filtered by the claim's loss type, the
 * secondary by the primary factor, and the residual by the secondary factor, so the later
 * populators depend on the earlier values being present. All random picks go through
 * findSuitableValue, which rejects generated keys outside the required category.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claim.ContribFactor;
import com.elnovio.cc.domain.claim.tl.LossType;
import com.elnovio.cc.domain.claim.tl.PriContributingFactors;
import com.elnovio.cc.domain.claim.tl.ResContributingFactors;
import com.elnovio.cc.domain.claim.tl.SecContributingFactors;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.entity.TypeKey;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.util.HashSet;
import java.util.Set;

@PublishInGosu
public class ContribFactorBuilder extends CCDataBuilder<ContribFactor, ContribFactorBuilder> {

    /**
     * Static, so this one generator object is shared by every builder instance and every populator
     * run.
     */
    private static final ValueGenerator PRIMARY_CONTRIBUTING_FACTOR_GENERATOR =
            new SequentialTypeKeyGenerator(PriContributingFactors.TYPE);

    private static final ValueGenerator SECONDARY_CONTRIBUTING_FACTOR_GENERATOR =
            new SequentialTypeKeyGenerator(SecContributingFactors.TYPE);

    private static final ValueGenerator RESIDUAL_CONTRIBUTING_FACTOR_GENERATOR =
            new SequentialTypeKeyGenerator(ResContributingFactors.TYPE);

    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder() {
        super(ContribFactor.TYPE.get());
    }

    /**
     * Registers the random populators in dependency order, primary then secondary then residual,
     * on the claim supplied by CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM.
     */
    @Scriptable( { ScriptabilityModifier.ALL } )
    public static ContribFactorBuilder uiReadyContribFactor() {
        return new ContribFactorBuilder()
                .onClaim(CCBuilderUtil.EXISTING_OR_NEW_AUTO_CLAIM)
                .withRandomPriContributingFactors()
                .withRandomSecContributingFactors()
                .withRandomResContributingFactors();
    }

    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder onClaim(Claim claim) {
        return onClaim(wrapBean(claim));
    }

    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder onClaim(ValueGenerator<? extends Claim> claim) {
        set(ContribFactor.CLAIM_PROP.get(), claim);
        return this;
    }
    
    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder withContFactText(String contFactText) {
    	set(ContribFactor.CONTFACTTEXT_PROP.get(), contFactText);
        return this;
    }
    
    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder withPriContributingFactors (PriContributingFactors priContributingFactors) {
    	set(ContribFactor.PRICONTRIBUTINGFACTORS_PROP.get(), priContributingFactors);
    	return this;
    }
    
    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder withRandomPriContributingFactors( ) {
       addPopulator (ContribFactor.PRICONTRIBUTINGFACTORS_PROP.get(), new AbstractBeanPopulator<ContribFactor>() {
    	
    		protected void execute (ContribFactor contribFactor, Object[] vals){
	            // With no claim ID the loss type is null, and a null category makes
	            // findSuitableValue accept the first generated key without filtering.
	            LossType lossType = (contribFactor.getClaimID() != null) ? contribFactor.getClaim().getLossType() : null;
	            contribFactor.setPriContributingFactors((PriContributingFactors) findSuitableValue(PRIMARY_CONTRIBUTING_FACTOR_GENERATOR, lossType));
            }
        });
	    	return this;
    }
    
    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder withResContributingFactors (ResContributingFactors resContributingFactors) {
    	set(ContribFactor.RESCONTRIBUTINGFACTORS_PROP.get(),resContributingFactors);
    	return this;
    }
    
    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder withRandomResContributingFactors() {
       addPopulator (ContribFactor.RESCONTRIBUTINGFACTORS_PROP.get(), new AbstractBeanPopulator<ContribFactor>() {
    	
    		protected void execute (ContribFactor contribFactor, Object[] vals){
	            // Filters by the secondary factor already on the bean; if none is set yet, the
	            // null category lets any residual key through.
	            contribFactor.setResContributingFactors((ResContributingFactors) findSuitableValue(RESIDUAL_CONTRIBUTING_FACTOR_GENERATOR, (contribFactor.getSecContributingFactors())));
            }
        });
	    	return this;
    }
    
    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder withSecContributingFactors (SecContributingFactors secContributingFactors) {
    	set (ContribFactor.SECCONTRIBUTINGFACTORS_PROP.get(), secContributingFactors);
	    return this;
    }
    
    @Scriptable( { ScriptabilityModifier.ALL } )
    public ContribFactorBuilder withRandomSecContributingFactors() {
       addPopulator (ContribFactor.SECCONTRIBUTINGFACTORS_PROP.get(), new AbstractBeanPopulator<ContribFactor>() {
    	
    		protected void execute (ContribFactor contribFactor, Object[] vals){
	            // Uses the primary factor already on the bean as the category, so a primary set by
	            // an earlier populator or by withPriContributingFactors narrows this choice.
	            contribFactor.setSecContributingFactors ((SecContributingFactors) findSuitableValue(SECONDARY_CONTRIBUTING_FACTOR_GENERATOR, (contribFactor.getPriContributingFactors())));
            }
        });
	    	return this;
    }
     
    /**
     * Draws keys from the generator until one has the given category, or the category is null.
     * Each rejected key is remembered; if the generator returns a key it returned before, the
     * search is treated as exhausted and an IllegalStateException is thrown instead of looping
     * forever. For example, with keys A, B, C where only C matches, A and B are stored and C is
     * returned; if none matched, the next repeat of A would throw.
     */
    private TypeKey findSuitableValue(ValueGenerator typeKeyGenerator, TypeKey category) {
        Set<TypeKey> alreadyTried = new HashSet<TypeKey>();
        while (true) {
            TypeKey value = (TypeKey) typeKeyGenerator.create(null);
            if (alreadyTried.contains(value)) {
                throw new IllegalStateException("Could not find value of type " + typeKeyGenerator.getValueType() + " which corresponds to " + category);
            }
            if (category == null || value.hasCategory(category)) {
                return value;
            } else {
                alreadyTried.add(value);
            }
        }
    }

}
