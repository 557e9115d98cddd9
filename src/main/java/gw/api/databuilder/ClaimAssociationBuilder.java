/*
 * Builds a ClaimAssociation that links claims, each through its own ClaimInAssociation entry.
 * Title, description and association type take either fixed values or static shared generators.
 * Claims go through withClaim or withPrimaryClaim, which each create a fresh
 * ClaimInAssociationBuilder and add it to the CLAIMSINASSOC array. The uiReady factories funnel
 * into uiReadyAssociation, which makes the first supplied claim primary and the rest ordinary
 * members, and wrapClaims lets concrete Claim beans use that same path.
 */
package gw.api.databuilder;

import com.elnovio.cc.domain.claim.Claim;
import com.elnovio.cc.domain.claimassoc.ClaimAssociation;
import com.elnovio.cc.domain.claimassoc.ClaimInAssociation;
import com.elnovio.cc.domain.claimassoc.tl.ClaimAssocType;

import gw.lang.PublishInGosu;
import gw.lang.Scriptable;

import static com.elnovio.cc.domain.claimassoc.ClaimAssociation.CLAIMASSOCTYPE_PROP;
import static com.elnovio.cc.domain.claimassoc.ClaimAssociation.CLAIMSINASSOC_PROP;
import static com.elnovio.cc.domain.claimassoc.ClaimAssociation.DESCRIPTION_PROP;
import static com.elnovio.cc.domain.claimassoc.ClaimAssociation.TITLE_PROP;
import static gw.lang.annotation.ScriptabilityModifier.ALL;

@PublishInGosu
public class ClaimAssociationBuilder extends CCDataBuilder<ClaimAssociation, ClaimAssociationBuilder> {

  private static final ValueGenerator TITLE_GENERATOR = SequentialStringGenerator.withPrefix("Title");
  private static final ValueGenerator DESCRIPTION_GENERATOR = SequentialStringGenerator.withPrefix("Description");
  private static final ValueGenerator CLAIM_ASSOC_TYPE_GENERATOR = new SequentialTypeKeyGenerator(ClaimAssocType.TYPE);

  @Scriptable(ALL)
  public ClaimAssociationBuilder() {
    super(ClaimAssociation.TYPE.get());
  }

  @Scriptable(ALL)
  public static ClaimAssociationBuilder uiReadyMinimumAssociation() {
    // The one ClaimBuilder goes in twice. uiReadyAssociation makes the first occurrence the
    // primary entry and the second an ordinary entry, so the association gets two
    // ClaimInAssociation entries that both refer to this same builder.
    ClaimBuilder claimBuilder = ClaimBuilder.uiReadyAuto();
    return uiReadyAssociation(claimBuilder, claimBuilder);
  }

  @Scriptable(ALL)
  public static ClaimAssociationBuilder uiReadyAssociationWithClaims(Claim... claims) {
    return uiReadyAssociation(wrapClaims(claims));
  }

  @Scriptable(ALL)
  public static ClaimAssociationBuilder uiReadyAssociation(ValueGenerator<? extends Claim>... claimBuilders) {
    ClaimAssociationBuilder result = new ClaimAssociationBuilder()
        .withUniqueTitle()
        .withRandomClaimAssocType()
        .withUniqueDescription();
    // Tracks position so only the first element becomes primary. With claims (a, b, c), a goes to
    // withPrimaryClaim, then b and c go to withClaim. An empty argument list adds no entries and
    // leaves only title, type and description set.
    boolean first = true;
    for (ValueGenerator<? extends Claim> claimBuilder : claimBuilders) {
      if (first) {
        result.withPrimaryClaim( claimBuilder );
        first = false;
      } else {
        result.withClaim( claimBuilder );
      }
    }
    return result;
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withTitle(String title) {
    set(TITLE_PROP.get(), title);
    return this;
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withUniqueTitle() {
    set(TITLE_PROP.get(), TITLE_GENERATOR);
    return this;
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withClaimAssocType(ClaimAssocType type) {
    set(CLAIMASSOCTYPE_PROP.get(), type);
    return this;
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withRandomClaimAssocType() {
    set(CLAIMASSOCTYPE_PROP.get(), CLAIM_ASSOC_TYPE_GENERATOR);
    return this;
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withDescription(String description) {
    set(DESCRIPTION_PROP.get(), description);
    return this;
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withUniqueDescription() {
    set(DESCRIPTION_PROP.get(), DESCRIPTION_GENERATOR);
    return this;
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withClaimInAssociation(ClaimInAssociation claimInAssociation) {
    return withClaimInAssociation(wrapBean(claimInAssociation));
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withClaimInAssociation(ValueGenerator<? extends ClaimInAssociation> claimInAssociationBuilder) {
    // Goes through addArrayElement rather than set, so each call contributes another entry to the
    // claims-in-association array; uiReadyAssociation relies on this when it adds several claims.
    addArrayElement(CLAIMSINASSOC_PROP.get(), claimInAssociationBuilder);
    return this;
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withClaim(Claim claim) {
    return withClaimInAssociation( new ClaimInAssociationBuilder().onClaim(claim) );
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withClaim(ValueGenerator<? extends Claim> claimBuilder) {
    return withClaimInAssociation( new ClaimInAssociationBuilder().onClaim(claimBuilder) );
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withPrimaryClaim(Claim claim) {
    return withClaimInAssociation( new ClaimInAssociationBuilder().onClaim(claim).withPrimaryClaim(true) );
  }

  @Scriptable(ALL)
  public ClaimAssociationBuilder withPrimaryClaim(ValueGenerator<? extends Claim> claimBuilder) {
    // Same as withClaim, but the new entry also carries withPrimaryClaim(true).
    return withClaimInAssociation( new ClaimInAssociationBuilder().onClaim(claimBuilder).withPrimaryClaim(true) );
  }

  /**
   * Java cannot create a generic array, so a raw array is created and filled. Order is kept, so
   * claims[0] stays the primary claim. A null array throws NullPointerException.
   */
  private static ValueGenerator<? extends Claim>[] wrapClaims(Claim[] claims) {
    ValueGenerator<Claim>[] result = new ValueGenerator[claims.length];
    for (int i = 0; i < claims.length; i++) {
      result[i] = wrapBean(claims[i]);
    }
    return result;
  }
}
