/*
 * Pins three runtime rules that Screen1 relies on. The first is yail-equal? comparing text with a
 * number, the second is a designer colour reaching Label1 as an ARGB value, and the third is a
 * ModuleMethod refusing a wrong argument count before its body runs. The equality cases go through
 * the equal helper, which calls runtime.callYailPrimitive, so the declared argument types decide
 * whether non-numeric text is compared or refused.
 */
package com.cynetro.envisionandroapps.Bubble_Tower_3D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import kawa.lib.strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules Screen1's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * These symbols are the declared types for both operands: "any" passes values as they are, and
     * "number" asks the primitive to coerce each operand to a number.
     */
    private static final SimpleSymbol ANY = SimpleSymbol.valueOf("any");
    private static final SimpleSymbol NUMBER = SimpleSymbol.valueOf("number");

    @Test
    public void yailEqualsComparesNumericTextByValueAndNumbersRefuseOtherText() throws Throwable {
        // Numeric text equals the number by value. Under "number", text that cannot be coerced
        // throws YailRuntimeError instead of giving false.
        assertEquals(Boolean.TRUE, equal("1101", IntNum.make(1101), ANY));
        assertEquals(Boolean.FALSE, equal("Cancel", IntNum.make(1101), ANY));
        assertEquals(Boolean.TRUE, equal("1101", IntNum.make(1101), NUMBER));
        assertThrows(YailRuntimeError.class, () -> equal("Cancel", IntNum.make(1101), NUMBER));
    }

    @Test
    public void twoWordColourReachesTheSetterAsArgb() {
        // setup() runs create, start and resume, so the designer properties are already applied
        // when the colour is read.
        Screen1 app = Robolectric.buildActivity(Screen1.class).setup().get();
        // The value reads as alpha 0xFF, red 0x00, green 0xFF and blue 0x00.
        assertEquals(0xFF00FF00, ((TextView) app.Label1.getView()).getCurrentTextColor());
    }

    @Test
    public void moduleMethodsRefuseAWrongArgumentCount() throws Throwable {
        // string-append's module takes any count, so only the arity packed into the method refuses:
        // (2 << 12) | 1 is one required argument and an optional second
        ModuleMethod oneOrTwo = new ModuleMethod(strings.$instance, 1, "append-one-or-two", 8193);
        assertEquals("a", oneOrTwo.apply1("a").toString());
        assertEquals("ab", oneOrTwo.apply2("a", "b").toString());
        // Zero and three arguments fall outside the packed range of 1 to 2, while the module
        // itself accepts five, as the next line shows.
        assertThrows(IllegalArgumentException.class, () -> oneOrTwo.apply0());
        assertThrows(IllegalArgumentException.class, () -> oneOrTwo.applyN(new Object[] {"a", "b", "c"}));
        assertEquals("abcde", strings.string$Mnappend.applyN(new Object[] {"a", "b", "c", "d", "e"}).toString());
        // Screen1's handlers: a wrong count runs nothing
        Screen1 app = Robolectric.buildActivity(Screen1.class).setup().get();
        // GotText is only served with four arguments and BackPressed with none.
        assertThrows(IllegalArgumentException.class, () -> app.Web1$GotText.apply3("url", 200, "text/plain"));
        assertThrows(IllegalArgumentException.class, () -> app.Screen1$BackPressed.apply1("extra"));
        // Web_View1 is still GONE and no toast has appeared, which shows that neither handler body
        // ran.
        assertEquals(View.GONE, app.Web_View1.getView().getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }

    private static Object equal(Object a, Object b, SimpleSymbol type) throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(a, b), LList.list2(type, type), "=");
    }
}
