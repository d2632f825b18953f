/*
 * Robolectric tests that read the bundled database through the table classes and exercise the
 * favourites and display helpers of Utils and config. The expected counts and values depend on the
 * contents of the database script.
 */
package com.brimevia.summerdig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brimevia.summerdig.db.tblFood;
import com.brimevia.summerdig.db.tblInstruction;
import com.brimevia.summerdig.db.tblKind;
import com.brimevia.summerdig.db.tblMaterial;
import com.brimevia.summerdig.db.tblUnit;
import com.lanrario.dig.db.tblFoodMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void laterColumnOfTheSameNameWinsAndNullStaysNull() {
		List<tblMaterial> materials = tblMaterial.getMaterialsByFood(context, 1);
		// Food 1 has seven ingredient rows in the database.
		assertEquals(7, materials.size());
		tblMaterial cucumber = materials.get(0);
		// Amount shows the rule that, of two result columns with the same name, the later one
		// wins.
		assertEquals("2", cucumber.Amount);
		assertEquals("cucumber", cucumber.pic);
		assertTrue(cucumber.desc.startsWith("<p>"));
		tblMaterial salt = materials.get(5);
		assertEquals("نمک", salt.Title);
		assertNull(salt.Amount);
		assertNull(salt.pic);
		// A NULL integer column reads as 0, while NULL text columns stay null.
		assertEquals(0, salt.Unit);
	}

	@Test
	public void gettersThatNothingCallsYet() {
		assertEquals("جدید", tblKind.getKindName(context, 2));
		assertEquals("گرم", tblUnit.getUnitName(context, 9));
		assertEquals(19, tblMaterial.getMaterials(context).size());
		List<tblFoodMaterial> links = tblFoodMaterial.getMaterial(context, 2);
		assertEquals(3, links.size());
		assertEquals("4,2", links.get(0).Amount);
		assertNull(links.get(2).Amount);
	}

	@Test
	public void tableNameAndSqlWordColumnsAreRead() {
		List<tblInstruction> steps = tblInstruction.getInstruction(context, 4);
		assertEquals(3, steps.size());
		assertEquals(60, steps.get(2).Timer);
		// desc is an SQL word, yet its column is mapped like any other.
		assertEquals("سالادی خنک و تازه با خیار، گوجه و آبغوره", tblFood.getFood(context, 1).desc);
	}

	@Test
	public void favouritesAreKeptAsAnIdList() {
		// Each test runs on a fresh application, so no favourites are stored yet.
		assertEquals(0, tblFood.getFavFood(context).size());
		tblFood.SetFav(context, 5, true);
		tblFood.SetFav(context, 2, true);
		// Adding an id twice keeps only one entry.
		tblFood.SetFav(context, 2, true);
		// Ids are kept in the order in which they were added.
		assertEquals("5,2", Utils.favGetList(context));
		assertEquals(2, tblFood.getFavFood(context).size());
		tblFood.SetFav(context, 5, false);
		// Removing an id that is not in the list changes nothing.
		tblFood.SetFav(context, 3, false);
		assertFalse(Utils.favIsInList(context, 5));
		assertTrue(Utils.favIsInList(context, 2));
		assertEquals("2", Utils.favGetList(context));
	}

	@Test
	public void displayRules() {
		// 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, shown as 2:05 in Persian digits.
		assertEquals("۲:۰۵", Utils.getfoodtime(125));
		assertEquals("۰:۰۰", Utils.getfoodtime(0));
		assertEquals("ساعت ۱۲ و a", Utils.persian("ساعت 12 و a"));
		assertEquals("خیار تازه", Utils.clean("  <p>خیار <b>تازه</b></p>\n"));
		config.putFoodTextSize(context, 10);
		// The stored size is raised to the minimum.
		assertEquals(24, config.getFoodTextSize(context));
	}
}
