package gw.api.databuilder;

import com.elnovio.cc.domain.catastrophe.Catastrophe;
import com.elnovio.cc.domain.catastrophe.CatastropheClaimsHistory;
import com.elnovio.cc.domain.catastrophe.CatastrophePeril;
import com.elnovio.cc.domain.catastrophe.CatastropheZone;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.community.tl.LanguageType;
import com.elnovio.pl.domain.geodata.zone.Zone;
import com.elnovio.pl.domain.geodata.zone.tl.ZoneType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.typelist.tl.Country;

import gw.api.testdata.TestDataUtil;
import gw.transaction.Bundle;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static gw.api.databuilder.ContactBuildersTest.value;
import static gw.api.databuilder.PolicyBuildersTest.assertHolds;
import static gw.api.databuilder.PolicyBuildersTest.id;
import static gw.api.databuilder.PolicyBuildersTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CatastropheBuildersTest {

  @Test
  public void aUiReadyCatastropheKeepsItsZonesPerilsHistoryAndNamesPerLanguage() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    Zone zone = make(bundle, Zone.class, Zone.CODE_PROP, "94105", Zone.ZONETYPE_PROP, ZoneType.getTypeKey("zip"), Zone.COUNTRY_PROP, Country.getTypeKey("US"));
    Catastrophe catastrophe = CatastropheBuilder.uiReadyCatastrophe().withZone("Toronto", ZoneType.getTypeKey("city"), Country.getTypeKey("CA"))
        .withZone(zone).withCatastropheZone(CatastropheZoneBuilder.uiReadyCatastropheZone())
        .withPeril(make(bundle, CatastrophePeril.class)).withClaimsHistory(make(bundle, CatastropheClaimsHistory.class))
        .withComments("landfall").withPCSCatastropheNumber("PCS-9").withScheduleBatch(true)
        .withLocalizedName("fr_FR", "Tempete").withLocalizedDescription("fr_FR", "Grande tempete").create(bundle);
    bundle.commit();
    Date now = new Date();

    final Catastrophe reloaded = TestDataUtil.reload(catastrophe);
    assertHolds(reloaded, Catastrophe.ACTIVE_PROP, true, Catastrophe.COMMENTS_PROP, "landfall", Catastrophe.PCSCATASTROPHENUMBER_PROP, "PCS-9",
        Catastrophe.SCHEDULEBATCH_PROP, true);
    assertTrue(((String) value(reloaded, Catastrophe.NAME_PROP)).startsWith("cat_"));
    assertTrue(((String) value(reloaded, Catastrophe.CATASTROPHENUMBER_PROP)).startsWith("cat#_"));
    assertTrue(((String) value(reloaded, Catastrophe.DESCRIPTION_PROP)).startsWith("Catastrophe "));
    assertNotNull(value(reloaded, Catastrophe.TYPE_PROP));
    assertTrue(((Date) value(reloaded, Catastrophe.CATASTROPHEVALIDFROM_PROP)).before(now));
    assertTrue(((Date) value(reloaded, Catastrophe.CATASTROPHEVALIDTO_PROP)).after(now));
    List<String> zones = new ArrayList<String>();
    for (Object element : (Object[]) value(reloaded, Catastrophe.CATASTROPHEZONES_PROP)) {
      CatastropheZone catastropheZone = (CatastropheZone) element;
      assertEquals(id(reloaded), id(value(catastropheZone, CatastropheZone.CATASTROPHE_PROP)));
      zones.add(value(catastropheZone, CatastropheZone.CODE_PROP) + " " + value(catastropheZone, CatastropheZone.ZONETYPE_PROP) + " " + value(catastropheZone, CatastropheZone.COUNTRY_PROP));
    }
    assertEquals(Arrays.asList("Toronto city CA", "94105 zip US", "CA state US"), zones);
    assertEquals(1, ((Object[]) value(reloaded, Catastrophe.PERILS_PROP)).length);
    assertEquals(1, ((Object[]) value(reloaded, Catastrophe.CLAIMSHISTORY_PROP)).length);
    final Object[] french = new Object[2];
    GWLocale fr = PLDependencies.getLocales().getGWLocale(LanguageType.getTypeKey("fr_FR"), null);
    PLDependencies.getCommonDependencies().runAsCurrentLocale(fr, () -> {
      french[0] = value(reloaded, Catastrophe.NAME_PROP);
      french[1] = value(reloaded, Catastrophe.DESCRIPTION_PROP);
    });
    assertEquals(Arrays.asList("Tempete", "Grande tempete"), Arrays.asList(french));
  }

  @Test
  public void aUiReadyZoneOnItsOwnGetsANewCatastrophe() {
    Bundle bundle = new EntityBundleImpl();
    CatastropheZone zone = CatastropheZoneBuilder.uiReadyCatastropheZone().create(bundle);
    bundle.commit();
    CatastropheZone reloaded = TestDataUtil.reload(zone);
    assertHolds(reloaded, CatastropheZone.CODE_PROP, "CA", CatastropheZone.ZONETYPE_PROP, ZoneType.getTypeKey("state"),
        CatastropheZone.COUNTRY_PROP, Country.getTypeKey("US"));
    Catastrophe catastrophe = (Catastrophe) value(reloaded, CatastropheZone.CATASTROPHE_PROP);
    assertTrue(((String) value(catastrophe, Catastrophe.DESCRIPTION_PROP)).startsWith("Catastrophe "));
  }
}
