package gw.api.databuilder;

import com.elnovio.cc.domain.exposure.AssessmentContentItem;
import com.elnovio.cc.domain.exposure.Incident;
import com.elnovio.cc.domain.exposure.tl.AssessmentContentAction;
import com.elnovio.cc.domain.exposure.AssessmentSource;
import com.elnovio.cc.domain.exposure.tl.ContentLineItemCategory;
import com.elnovio.cc.domain.exposure.tl.ContentLineItemSchedule;
import com.elnovio.cc.domain.exposure.tl.VehicleLineItemCategory;

import gw.api.financials.CurrencyAmount;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;

import java.math.BigDecimal;
import java.util.Date;

/**
 * PublishInGosu: Builds assessment content items for adding to incidents that need to display Assessment details
 */
@PublishInGosu
public class AssessmentContentItemBuilder extends CCDataBuilder<AssessmentContentItem, AssessmentContentItemBuilder> {

    /**
     * These generators are static, so each sequence is shared by every builder of this class in
     * the process and keeps advancing from one built item to the next.
     */
    private static final ValueGenerator DESCRIPTION_GENERATOR = SequentialStringGenerator.withPrefix("Description");
    private static final ValueGenerator CONTENT_SCHEDULE_GENERATOR = new SequentialTypeKeyGenerator(ContentLineItemSchedule.TYPE);
    private static final ValueGenerator CONTENT_CATEGORY_GENERATOR = new SequentialTypeKeyGenerator(ContentLineItemCategory.TYPE);
    private static final ValueGenerator ACTION_GENERATOR = new SequentialTypeKeyGenerator(AssessmentContentAction.TYPE);
    /**
     * Purchase cost, salvage and depreciation each get their own generator instance, so drawing
     * one amount does not advance the other two sequences.
     */
    private static final ValueGenerator PURCHASE_COST_GENERATOR = new SequentialCurrencyAmountGenerator(1);
    private static final ValueGenerator SALVAGE_GENERATOR = new SequentialCurrencyAmountGenerator(1);
    private static final ValueGenerator DEPRECIATION_GENERATOR = new SequentialCurrencyAmountGenerator(1);

    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder() {
        // Sets no defaults; uiReadyContentItem supplies the incident and description.
        super(AssessmentContentItem.TYPE.get());
    }

    /**
     * Creates an assessment content builder which will generate an assessment content ready for display in the UI.
     * @return an assessment content builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public static AssessmentContentItemBuilder uiReadyContentItem() {
        // The incident is passed as a builder with content line items switched on. Only the
        // description is generated; action, category, schedule and the money fields stay unset
        // until the caller sets them.
        return new AssessmentContentItemBuilder()
                .onIncident(FixedPropertyIncidentBuilder.uiReadyFixedPropertyIncident().withIncludeContentLineItems(true))
                .withUniqueDescription();
    }

    /**
     * Sets the action about the assessment for the content item to the given value.
     * @param action A AssessmentContentAction to set as the action.
     * @return this will be returned to continue building the assessment content item
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withAction(AssessmentContentAction action) {
        set(AssessmentContentItem.ACTION_PROP.get(), action);
        return this;
    }

    /**
     * Sets the action about the assessment for the asset detail to a unique value across all asset details.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withUniqueAction() {
        set(AssessmentContentItem.ACTION_PROP.get(), ACTION_GENERATOR);
        // Stores the generator, so each built item takes the next AssessmentContentAction key from
        // the shared sequence instead of one fixed action.
        return this;
    }

    /**
     * Sets the source of the assessment for this content item to the given value.
     * @param assessmentSource An AssessmentSource to set as the source of the assessment.
     * @return this will be returned to continue building the content item
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withAssessmentSource(AssessmentSource assessmentSource) {
        set(AssessmentContentItem.ASSESSMENTSOURCE_PROP.get(), assessmentSource);
        return this;
    }

    /**
     * Sets the source of the assessment for this content item to the given value.
     * @param assessmentSource A ValueGenerator for generating an AssessmentSource beans.
     * @return this will be returned to continue building the content item
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withAssessmentSource(ValueGenerator<? extends com.elnovio.cc.domain.exposure.AssessmentSource> assessmentSource) {
        set(AssessmentContentItem.ASSESSMENTSOURCE_PROP.get(), assessmentSource);
        // Both overloads write ASSESSMENTSOURCE_PROP.
        return this;
    }

    /**
     * Sets the brand for this asset detail to the given value.
     * @param brand the brand
     * @return this will be returned to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withBrand(String brand) {
        set(AssessmentContentItem.BRAND_PROP.get(), brand);
        return this;
    }

    /**
     * Sets the category for this asset detail to the given value.
     * @param contentCategory contentCategory TypeKey
     * @return this will be returned to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withContentCategory(ContentLineItemCategory contentCategory) {
        set(AssessmentContentItem.CONTENTCATEGORY_PROP.get(), contentCategory);
        return this;
    }

    /**
     * Sets the category for this asset detail to a unique value across all content asset details.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withUniqueContentCategory() {
        set(AssessmentContentItem.CONTENTCATEGORY_PROP.get(), CONTENT_CATEGORY_GENERATOR);
        // Each built item takes the next ContentLineItemCategory key; withContentCategory writes
        // the same property with one fixed key.
        return this;
    }

    /**
     * Sets the schedule for this asset detail to the given value.
     * @param contentSchedule contentSchedule TypeKey
     * @return this will be returned to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withContentSchedule(ContentLineItemSchedule contentSchedule) {
        set(AssessmentContentItem.CONTENTSCHEDULE_PROP.get(), contentSchedule);
        return this;
    }

    /**
     * Sets the Schedule for this asset detail to a unique value across all content asset details.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withUniqueContentSchedule() {
        set(AssessmentContentItem.CONTENTSCHEDULE_PROP.get(), CONTENT_SCHEDULE_GENERATOR);
        // Each built item takes the next ContentLineItemSchedule key; withContentSchedule writes
        // the same property with one fixed key.
        return this;
    }

    /**
     * Sets the date acquired for this asset detail to the given value.
     * @param dateAcquired  A date.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withDateAcquired(Date dateAcquired) {
        set(AssessmentContentItem.DATEACQUIRED_PROP.get(), dateAcquired);
        return this;
    }

    /**
     * Sets the depreciation for this asset detail to the given value.
     * @param depreciation  A money value to set as the depreciation.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withDepreciation(CurrencyAmount depreciation) {
        set(AssessmentContentItem.DEPRECIATION_PROP.get(), depreciation);
        return this;
    }

    /**
     * Sets the depreciation for this asset detail to a unique value across all content asset details.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withUniqueDepreciation() {
        set(AssessmentContentItem.DEPRECIATION_PROP.get(), DEPRECIATION_GENERATOR);
        // Depreciation amounts come from their own sequence, unrelated to the purchase cost
        // sequence.
        return this;
    }

    /**
     * Sets the description for this asset detail to the given value.
     * @param description  A description value to set as the description.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withDescription(String description) {
        set(AssessmentContentItem.DESCRIPTION_PROP.get(), description);
        return this;
    }

    /**
     * Sets the description for this asset detail to a unique value across all asset details.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withUniqueDescription() {
        set(AssessmentContentItem.DESCRIPTION_PROP.get(), DESCRIPTION_GENERATOR);
        // The generator prefixes each value with "Description", so built items get distinct
        // descriptions.
        return this;
    }

    /**
     * Sets the incident for this asset detail to the given value.
     * @param incident an Incident
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder onIncident(Incident incident) {
        // Wrapping the bean lets a fixed incident and a generated one go through the same
        // INCIDENT_PROP setter.
        return onIncident(wrapBean(incident));
    }

    /**
     * Sets the incident for this asset detail to the given value.
     * @param incident A ValueGenerator for generating Incident instances
     * @return this builder
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder onIncident(ValueGenerator<? extends Incident> incident) {
        set(AssessmentContentItem.INCIDENT_PROP.get(), incident);
        return this;
    }

    /**
     * Sets the item comment for this asset detail to the given value.
     * @param itemComment  A comment value to set as the item comment.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withItemComment(String itemComment) {
        set(AssessmentContentItem.ITEMCOMMENT_PROP.get(), itemComment);
        return this;
    }

    /**
     * Sets the number of items for this asset detail to the given value.
     * @param numberOfItems  A value to set as the number of items.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withNumberOfItems(int numberOfItems) {
        set(AssessmentContentItem.NUMBEROFITEMS_PROP.get(), numberOfItems);
        // The int is boxed when stored; no range check is made here, so zero or negative counts
        // are accepted.
        return this;
    }

    /**
     * Sets the purchase cost for this asset detail to the given value.
     * @param purchaseCost  A money value to set as the purchase cost.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withPurchaseCost(CurrencyAmount purchaseCost) {
        set(AssessmentContentItem.PURCHASECOST_PROP.get(), purchaseCost);
        return this;
    }

    /**
     * Sets the purchase cost for this asset detail to a unique value across all asset details.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withUniquePurchaseCost() {
        set(AssessmentContentItem.PURCHASECOST_PROP.get(), PURCHASE_COST_GENERATOR);
        // Purchase costs advance only when this generator is drawn, so salvage and depreciation do
        // not shift them.
        return this;
    }

    /**
     * Sets the salvage for this asset detail to the given value.
     * @param salvage  A money value to set as the salvage.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withSalvage(CurrencyAmount salvage) {
        set(AssessmentContentItem.SALVAGE_PROP.get(), salvage);
        return this;
    }

    /**
     * Sets the salvage for this asset detail to a unique value across all content asset details.
     * @return this builder, to continue building the content asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withUniqueSalvage() {
        set(AssessmentContentItem.SALVAGE_PROP.get(), SALVAGE_GENERATOR);
        return this;
    }

    /**
     * Sets the vehicle category for this asset detail to the given value.
     * @param vehicleCategory vehicleCategory TypeKey
     * @return this will be returned to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withVehicleCategory(VehicleLineItemCategory vehicleCategory) {
        set(AssessmentContentItem.VEHICLECATEGORY_PROP.get(), vehicleCategory);
        return this;
    }

    /**
     * Sets the depreciationPercentage for this asset detail to the given value.
     * @param depreciationPercentage  A value to set as the depreciationPercentage.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withDepreciationPercentage(BigDecimal depreciationPercentage) {
        set(AssessmentContentItem.DEPRECIATIONPERCENTAGE_PROP.get(), depreciationPercentage);
        // Stored as given; nothing here ties the percentage to the amount set by withDepreciation
        // or withUniqueDepreciation.
        return this;
    }

    /**
     * Sets the amountAfterLimit for this asset detail to the given value.
     * @param amountAfterLimit  A value to set as the amountAfterLimit.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withAmountAfterLimit(CurrencyAmount amountAfterLimit) {
        set(AssessmentContentItem.AMOUNTAFTERLIMIT_PROP.get(), amountAfterLimit);
        return this;
    }

    /**
     * Sets the replacementValue for this asset detail to the given value.
     * @param replacementValue  A value to set as the replacementValue.
     * @return this builder, to continue building the asset detail
     */
    @Scriptable(ScriptabilityModifier.ALL)
    public AssessmentContentItemBuilder withReplacementValue(CurrencyAmount replacementValue) {
        set(AssessmentContentItem.REPLACEMENTVALUE_PROP.get(), replacementValue);
        return this;
    }
}
