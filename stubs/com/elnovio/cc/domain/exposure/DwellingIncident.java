// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.domain.exposure;

import java.util.Date;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IArrayPropertyInfo;
import com.elnovio.commons.entity.type.PropertyHolder;
import com.elnovio.commons.entity.type.EntityTypeHolder;

public interface DwellingIncident extends FixedPropertyIncident {
  EntityTypeHolder TYPE = new EntityTypeHolder(DwellingIncident.class);
  PropertyHolder<IColumnPropertyInfo> DAMAGEDAREASIZE_PROP = PropertyHolder.column(DwellingIncident.class, "DamagedAreaSize", Integer.class);
  PropertyHolder<IColumnPropertyInfo> DEBRISREMOVALIND_PROP = PropertyHolder.column(DwellingIncident.class, "DebrisRemovalInd", Boolean.class);
  PropertyHolder<IArrayPropertyInfo> DWELLINGROOMDAMAGES_PROP = PropertyHolder.array(DwellingIncident.class, "DwellingRoomDamages", DwellingRoomDamage.class);
  PropertyHolder<IColumnPropertyInfo> EMSIND_PROP = PropertyHolder.column(DwellingIncident.class, "EMSInd", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> FIREPROTECTIONAVAILABLE_PROP = PropertyHolder.column(DwellingIncident.class, "FireProtectionAvailable", Boolean.class);
  PropertyHolder<IColumnPropertyInfo> MATERIALSDAMAGED_PROP = PropertyHolder.column(DwellingIncident.class, "MaterialsDamaged", String.class);
  PropertyHolder<IColumnPropertyInfo> NUMBEROFPEOPLEONPOLICY_PROP = PropertyHolder.column(DwellingIncident.class, "NumberOfPeopleOnPolicy", Integer.class);
  PropertyHolder<IColumnPropertyInfo> PROPERTYSIZE_PROP = PropertyHolder.column(DwellingIncident.class, "PropertySize", Integer.class);
  PropertyHolder<IColumnPropertyInfo> YEARBUILT_PROP = PropertyHolder.column(DwellingIncident.class, "YearBuilt", Date.class);
  PropertyHolder<IColumnPropertyInfo> YEARSINHOME_PROP = PropertyHolder.column(DwellingIncident.class, "YearsInHome", Integer.class);
}
