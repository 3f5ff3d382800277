/*
 * Defines integer arrays of attribute ids, each paired with integer constants that give positions
 * inside it, so code can pick an array and then reach single entries by named position rather than
 * by bare number. There are no methods and no mutable fields of its own: each array is built once
 * when the class is initialised, and each position constant is a compile-time constant. Many
 * values recur in several arrays at different positions, so a position constant only means
 * something with the array it is named after. In every array here the entries ascend numerically,
 * and that order fixes each entry's position.
 */
package app.ids;

// Attribute arrays are named after the hex ids of their first and last entries;
// each Index constant is a position in the array it is named after.
public final class StyleableIds {
    /**
     * Eight ascending entries, with one position constant for each of positions 0 through 7; for
     * example, attrs010100d4To7f04041dIndex3 reads 2130968972, the fourth entry.
     */
    public static final int[] attrs010100d4To7f04041d = new int[]{16842964, 16843919, 16844096, 2130968972, 2130969000,
            2130969258, 2130969259, 2130969629};
    /**
     * Position constants are compile-time constants, so classes compiled against them hold the
     * number itself rather than a reference to it; after one changes, every class that uses it
     * must be recompiled. Inserting an entry into an array shifts every later entry up by one
     * position, so each later constant of that array would have to rise by one to keep reading the
     * same value.
     */
    public static final int attrs010100d4To7f04041dIndex0 = 0;
    public static final int attrs010100d4To7f04041dIndex1 = 1;
    public static final int attrs010100d4To7f04041dIndex2 = 2;
    public static final int attrs010100d4To7f04041dIndex3 = 3;
    public static final int attrs010100d4To7f04041dIndex4 = 4;
    public static final int attrs010100d4To7f04041dIndex5 = 5;
    public static final int attrs010100d4To7f04041dIndex6 = 6;
    public static final int attrs010100d4To7f04041dIndex7 = 7;
    /**
     * Two ascending entries; Index0 reads 2130969254 and Index1 reads 2130969255.
     */
    public static final int[] attrs7f0402a6To7f0402a7 = new int[]{2130969254, 2130969255};
    public static final int attrs7f0402a6To7f0402a7Index0 = 0;
    public static final int attrs7f0402a6To7f0402a7Index1 = 1;
    /**
     * Seven ascending entries, reached through positions 0 through 6; Index6 reads the largest
     * value, 2130969832.
     */
    public static final int[] attrs7f040059To7f0404e8 = new int[]{2130968665, 2130968675, 2130968677, 2130969099,
            2130969317, 2130969395, 2130969832};
    public static final int attrs7f040059To7f0404e8Index0 = 0;
    public static final int attrs7f040059To7f0404e8Index1 = 1;
    public static final int attrs7f040059To7f0404e8Index2 = 2;
    public static final int attrs7f040059To7f0404e8Index3 = 3;
    public static final int attrs7f040059To7f0404e8Index4 = 4;
    public static final int attrs7f040059To7f0404e8Index5 = 5;
    public static final int attrs7f040059To7f0404e8Index6 = 6;
    /**
     * Nine ascending entries, but the position constants start at 1, so the first entry, 16843065,
     * has no named position while Index1 through Index8 cover the other eight.
     */
    public static final int[] attrs01010139To7f0404c1 = new int[]{16843065, 2130969087, 2130969122, 2130969342,
            2130969552, 2130969555, 2130969788, 2130969791, 2130969793};
    public static final int attrs01010139To7f0404c1Index1 = 1;
    public static final int attrs01010139To7f0404c1Index2 = 2;
    public static final int attrs01010139To7f0404c1Index3 = 3;
    public static final int attrs01010139To7f0404c1Index4 = 4;
    public static final int attrs01010139To7f0404c1Index5 = 5;
    public static final int attrs01010139To7f0404c1Index6 = 6;
    public static final int attrs01010139To7f0404c1Index7 = 7;
    public static final int attrs01010139To7f0404c1Index8 = 8;
    /**
     * A single-entry array whose only position is 0.
     */
    public static final int[] attrs7f040231 = new int[]{2130969137};
    public static final int attrs7f040231Index0 = 0;
    /**
     * Eighteen ascending entries with constants for positions 0 through 16; Index16 reads
     * 2130969524, and the entry after it at position 17, 2130969527, has no named position.
     */
    public static final int[] attrs0101011fTo7f0403b7 = new int[]{16843039, 16843840, 2130968673, 2130968688,
            2130968689, 2130968690, 2130968691, 2130968692, 2130968694, 2130968695, 2130968696, 2130969076, 2130969409,
            2130969411, 2130969412, 2130969415, 2130969524, 2130969527};
    public static final int attrs0101011fTo7f0403b7Index0 = 0;
    public static final int attrs0101011fTo7f0403b7Index1 = 1;
    /**
     * Index2 reads 2130968673, a value that other arrays here hold at other positions, for
     * instance position 1 in attrs0101000eTo7f0404e0 and position 0 in attrs7f040061To7f0402ed.
     */
    public static final int attrs0101011fTo7f0403b7Index2 = 2;
    public static final int attrs0101011fTo7f0403b7Index3 = 3;
    public static final int attrs0101011fTo7f0403b7Index4 = 4;
    public static final int attrs0101011fTo7f0403b7Index5 = 5;
    public static final int attrs0101011fTo7f0403b7Index6 = 6;
    public static final int attrs0101011fTo7f0403b7Index7 = 7;
    public static final int attrs0101011fTo7f0403b7Index8 = 8;
    public static final int attrs0101011fTo7f0403b7Index9 = 9;
    public static final int attrs0101011fTo7f0403b7Index10 = 10;
    public static final int attrs0101011fTo7f0403b7Index11 = 11;
    public static final int attrs0101011fTo7f0403b7Index12 = 12;
    public static final int attrs0101011fTo7f0403b7Index13 = 13;
    public static final int attrs0101011fTo7f0403b7Index14 = 14;
    public static final int attrs0101011fTo7f0403b7Index15 = 15;
    public static final int attrs0101011fTo7f0403b7Index16 = 16;
    /**
     * Thirteen ascending entries but only one named position: Index3 reads the fourth entry,
     * 2130968744, and every other entry is reached only by its literal position.
     */
    public static final int[] attrs0101013fTo7f04012e = new int[]{16843071, 16843072, 2130968743, 2130968744,
            2130968745, 2130968747, 2130968748, 2130968749, 2130968872, 2130968873, 2130968875, 2130968876,
            2130968878};
    public static final int attrs0101013fTo7f04012eIndex3 = 3;
    /**
     * Forty-two ascending entries, the second-largest array here after attrs0101000eTo7f04042a;
     * the constants cover positions 0 through 37 and 39 through 41, so position 38, which holds
     * 2130969527, has no name.
     */
    public static final int[] attrs01010034To7f040481 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039,
            16843087, 16843237, 2130968770, 2130968771, 2130968774, 2130968775, 2130968777, 2130968778, 2130968779,
            2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968792,
            2130968793, 2130968794, 2130968796, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821,
            2130968822, 2130968823, 2130968987, 2130969088, 2130969102, 2130969107, 2130969494, 2130969524,
            2130969527, 2130969560, 2130969720, 2130969729};
    public static final int attrs01010034To7f040481Index0 = 0;
    public static final int attrs01010034To7f040481Index1 = 1;
    public static final int attrs01010034To7f040481Index2 = 2;
    public static final int attrs01010034To7f040481Index3 = 3;
    public static final int attrs01010034To7f040481Index4 = 4;
    public static final int attrs01010034To7f040481Index5 = 5;
    public static final int attrs01010034To7f040481Index6 = 6;
    public static final int attrs01010034To7f040481Index7 = 7;
    public static final int attrs01010034To7f040481Index8 = 8;
    public static final int attrs01010034To7f040481Index9 = 9;
    public static final int attrs01010034To7f040481Index10 = 10;
    public static final int attrs01010034To7f040481Index11 = 11;
    public static final int attrs01010034To7f040481Index12 = 12;
    public static final int attrs01010034To7f040481Index13 = 13;
    public static final int attrs01010034To7f040481Index14 = 14;
    public static final int attrs01010034To7f040481Index15 = 15;
    public static final int attrs01010034To7f040481Index16 = 16;
    public static final int attrs01010034To7f040481Index17 = 17;
    public static final int attrs01010034To7f040481Index18 = 18;
    public static final int attrs01010034To7f040481Index19 = 19;
    public static final int attrs01010034To7f040481Index20 = 20;
    public static final int attrs01010034To7f040481Index21 = 21;
    public static final int attrs01010034To7f040481Index22 = 22;
    public static final int attrs01010034To7f040481Index23 = 23;
    public static final int attrs01010034To7f040481Index24 = 24;
    public static final int attrs01010034To7f040481Index25 = 25;
    public static final int attrs01010034To7f040481Index26 = 26;
    public static final int attrs01010034To7f040481Index27 = 27;
    public static final int attrs01010034To7f040481Index28 = 28;
    public static final int attrs01010034To7f040481Index29 = 29;
    public static final int attrs01010034To7f040481Index30 = 30;
    public static final int attrs01010034To7f040481Index31 = 31;
    public static final int attrs01010034To7f040481Index32 = 32;
    public static final int attrs01010034To7f040481Index33 = 33;
    public static final int attrs01010034To7f040481Index34 = 34;
    public static final int attrs01010034To7f040481Index35 = 35;
    public static final int attrs01010034To7f040481Index36 = 36;
    /**
     * Index37 reads 2130969524; the same value sits at position 16 in attrs0101011fTo7f0403b7 and
     * at position 0 in attrs7f0403b4To7f0403b7, so a constant used with the wrong array reads a
     * different value.
     */
    public static final int attrs01010034To7f040481Index37 = 37;
    /**
     * Numbering resumes at 39, so Index39 reads 2130969560 and Index41 reads the last entry,
     * 2130969729.
     */
    public static final int attrs01010034To7f040481Index39 = 39;
    public static final int attrs01010034To7f040481Index40 = 40;
    public static final int attrs01010034To7f040481Index41 = 41;
    /**
     * Seven ascending entries, all named; the values 2130969521 and 2130969579 at positions 4 and
     * 6 here are at positions 1 and 2 in attrs7f0400c0To7f0403eb.
     */
    public static final int[] attrs7f0400c1To7f0403eb = new int[]{2130968769, 2130968788, 2130968789, 2130968790,
            2130969521, 2130969577, 2130969579};
    public static final int attrs7f0400c1To7f0403ebIndex0 = 0;
    public static final int attrs7f0400c1To7f0403ebIndex1 = 1;
    public static final int attrs7f0400c1To7f0403ebIndex2 = 2;
    public static final int attrs7f0400c1To7f0403ebIndex3 = 3;
    public static final int attrs7f0400c1To7f0403ebIndex4 = 4;
    public static final int attrs7f0400c1To7f0403ebIndex5 = 5;
    public static final int attrs7f0400c1To7f0403ebIndex6 = 6;
    /**
     * Three entries, 2130969123, 2130969125 and 2130969126, named as positions 0, 1 and 2 in that
     * order.
     */
    public static final int[] attrs7f040223To7f040226 = new int[]{2130969123, 2130969125, 2130969126};
    public static final int attrs7f040223To7f040226Index0 = 0;
    public static final int attrs7f040223To7f040226Index1 = 1;
    public static final int attrs7f040223To7f040226Index2 = 2;
    /**
     * Two ascending entries; Index1 reads 2130968816.
     */
    public static final int[] attrs7f0400edTo7f0400f0 = new int[]{2130968813, 2130968816};
    public static final int attrs7f0400edTo7f0400f0Index0 = 0;
    public static final int attrs7f0400edTo7f0400f0Index1 = 1;
    /**
     * Three ascending entries; the middle one, 2130969309, is also the only entry of
     * attrs7f0402dd, where its position is 0 rather than 1.
     */
    public static final int[] attrs7f0400eeTo7f0403b2 = new int[]{2130968814, 2130969309, 2130969522};
    public static final int attrs7f0400eeTo7f0403b2Index0 = 0;
    public static final int attrs7f0400eeTo7f0403b2Index1 = 1;
    public static final int attrs7f0400eeTo7f0403b2Index2 = 2;
    /**
     * Two consecutive values; the first, 2130968686, is also the only entry of attrs7f04006e, so
     * both arrays read that value through an Index0 constant.
     */
    public static final int[] attrs7f04006eTo7f04006f = new int[]{2130968686, 2130968687};
    public static final int attrs7f04006eTo7f04006fIndex0 = 0;
    public static final int attrs7f04006eTo7f04006fIndex1 = 1;
    /**
     * Seventeen ascending entries; the constants cover positions 0 through 12 and then 15 and 16,
     * so positions 13 and 14, which hold 2130969524 and 2130969527, have no named position.
     */
    public static final int[] attrs0101000eTo7f0404e0 = new int[]{16842766, 2130968673, 2130968674, 2130968703,
            2130968972, 2130968987, 2130969017, 2130969018, 2130969088, 2130969100, 2130969319, 2130969464,
            2130969494, 2130969524, 2130969527, 2130969560, 2130969824};
    /**
     * Index0 reads 16842766, which is also position 0 of attrs0101000eTo7f0404c0 and of
     * attrs0101000eTo7f04042a.
     */
    public static final int attrs0101000eTo7f0404e0Index0 = 0;
    public static final int attrs0101000eTo7f0404e0Index1 = 1;
    public static final int attrs0101000eTo7f0404e0Index2 = 2;
    public static final int attrs0101000eTo7f0404e0Index3 = 3;
    public static final int attrs0101000eTo7f0404e0Index4 = 4;
    public static final int attrs0101000eTo7f0404e0Index5 = 5;
    public static final int attrs0101000eTo7f0404e0Index6 = 6;
    public static final int attrs0101000eTo7f0404e0Index7 = 7;
    /**
     * Index8 reads 2130969088, which attrs01010034To7f040481 holds at position 33.
     */
    public static final int attrs0101000eTo7f0404e0Index8 = 8;
    public static final int attrs0101000eTo7f0404e0Index9 = 9;
    public static final int attrs0101000eTo7f0404e0Index10 = 10;
    public static final int attrs0101000eTo7f0404e0Index11 = 11;
    public static final int attrs0101000eTo7f0404e0Index12 = 12;
    public static final int attrs0101000eTo7f0404e0Index15 = 15;
    public static final int attrs0101000eTo7f0404e0Index16 = 16;
    /**
     * Its single entry equals the first entry of attrs7f04006eTo7f04006f, but the two are separate
     * array objects.
     */
    public static final int[] attrs7f04006e = new int[]{2130968686};
    public static final int attrs7f04006eIndex0 = 0;
    /**
     * Two ascending entries, 2130969151 and 2130969263, at positions 0 and 1.
     */
    public static final int[] attrs7f04023fTo7f0402af = new int[]{2130969151, 2130969263};
    public static final int attrs7f04023fTo7f0402afIndex0 = 0;
    public static final int attrs7f04023fTo7f0402afIndex1 = 1;
    /**
     * Three ascending entries, each with its own named position; Index2 reads 2130969071.
     */
    public static final int[] attrs01010109To7f0401ef = new int[]{16843017, 16843264, 2130969071};
    public static final int attrs01010109To7f0401efIndex0 = 0;
    public static final int attrs01010109To7f0401efIndex1 = 1;
    public static final int attrs01010109To7f0401efIndex2 = 2;
    /**
     * A single entry, 16843296, read through Index0.
     */
    public static final int[] attrs01010220 = new int[]{16843296};
    public static final int attrs01010220Index0 = 0;
    /**
     * Twenty-one ascending entries; the constants cover positions 0 through 16 and then 19 and 20,
     * so positions 17 and 18, which hold 2130969524 and 2130969527, have no name.
     */
    public static final int[] attrs010100d4To7f040420 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194,
            16843237, 2130968673, 2130968674, 2130968889, 2130968972, 2130969101, 2130969103, 2130969104, 2130969105,
            2130969108, 2130969109, 2130969494, 2130969524, 2130969527, 2130969631, 2130969632};
    public static final int attrs010100d4To7f040420Index0 = 0;
    /**
     * Index1 through Index4 read 16843191 to 16843194, the same four values that
     * attrs010101b7To7f040245 holds at positions 0 through 3, one position lower than here.
     */
    public static final int attrs010100d4To7f040420Index1 = 1;
    public static final int attrs010100d4To7f040420Index2 = 2;
    public static final int attrs010100d4To7f040420Index3 = 3;
    public static final int attrs010100d4To7f040420Index4 = 4;
    public static final int attrs010100d4To7f040420Index5 = 5;
    public static final int attrs010100d4To7f040420Index6 = 6;
    public static final int attrs010100d4To7f040420Index7 = 7;
    public static final int attrs010100d4To7f040420Index8 = 8;
    public static final int attrs010100d4To7f040420Index9 = 9;
    public static final int attrs010100d4To7f040420Index10 = 10;
    public static final int attrs010100d4To7f040420Index11 = 11;
    public static final int attrs010100d4To7f040420Index12 = 12;
    public static final int attrs010100d4To7f040420Index13 = 13;
    public static final int attrs010100d4To7f040420Index14 = 14;
    public static final int attrs010100d4To7f040420Index15 = 15;
    public static final int attrs010100d4To7f040420Index16 = 16;
    public static final int attrs010100d4To7f040420Index19 = 19;
    public static final int attrs010100d4To7f040420Index20 = 20;
    /**
     * Three ascending entries, all named; Index1 reads 2130969521.
     */
    public static final int[] attrs7f0400c0To7f0403eb = new int[]{2130968768, 2130969521, 2130969579};
    public static final int attrs7f0400c0To7f0403ebIndex0 = 0;
    public static final int attrs7f0400c0To7f0403ebIndex1 = 1;
    public static final int attrs7f0400c0To7f0403ebIndex2 = 2;
    /**
     * Ten ascending entries; the constants cover positions 1 through 4 and 6 through 9, so the
     * first entry, 16843277, and the sixth, 2130969393 at position 5, have no named position.
     */
    public static final int[] attrs0101020dTo7f04050a = new int[]{16843277, 2130968916, 2130968917, 2130968918,
            2130968919, 2130969393, 2130969478, 2130969864, 2130969865, 2130969866};
    public static final int attrs0101020dTo7f04050aIndex1 = 1;
    public static final int attrs0101020dTo7f04050aIndex2 = 2;
    public static final int attrs0101020dTo7f04050aIndex3 = 3;
    public static final int attrs0101020dTo7f04050aIndex4 = 4;
    /**
     * Numbering jumps from 4 to 6 and position 5 has no name; Index6 still reads the seventh
     * entry, 2130969478.
     */
    public static final int attrs0101020dTo7f04050aIndex6 = 6;
    public static final int attrs0101020dTo7f04050aIndex7 = 7;
    public static final int attrs0101020dTo7f04050aIndex8 = 8;
    public static final int attrs0101020dTo7f04050aIndex9 = 9;
    /**
     * Ten ascending entries, all named; its first four values are the ones attrs010100d4To7f040420
     * holds at positions 1 through 4.
     */
    public static final int[] attrs010101b7To7f040245 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969135,
            2130969144, 2130969145, 2130969152, 2130969153, 2130969157};
    public static final int attrs010101b7To7f040245Index0 = 0;
    public static final int attrs010101b7To7f040245Index1 = 1;
    public static final int attrs010101b7To7f040245Index2 = 2;
    public static final int attrs010101b7To7f040245Index3 = 3;
    public static final int attrs010101b7To7f040245Index4 = 4;
    public static final int attrs010101b7To7f040245Index5 = 5;
    public static final int attrs010101b7To7f040245Index6 = 6;
    public static final int attrs010101b7To7f040245Index7 = 7;
    public static final int attrs010101b7To7f040245Index8 = 8;
    public static final int attrs010101b7To7f040245Index9 = 9;
    /**
     * Twelve ascending entries; the constants cover positions 0 through 6 and then 10 and 11, so
     * 2130969524, 2130969527 and 2130969625 at positions 7, 8 and 9 have no name.
     */
    public static final int[] attrs010101e5To7f040420 = new int[]{16843237, 2130968746, 2130968770, 2130968772,
            2130968773, 2130968774, 2130969494, 2130969524, 2130969527, 2130969625, 2130969631, 2130969632};
    public static final int attrs010101e5To7f040420Index0 = 0;
    public static final int attrs010101e5To7f040420Index1 = 1;
    public static final int attrs010101e5To7f040420Index2 = 2;
    public static final int attrs010101e5To7f040420Index3 = 3;
    public static final int attrs010101e5To7f040420Index4 = 4;
    public static final int attrs010101e5To7f040420Index5 = 5;
    public static final int attrs010101e5To7f040420Index6 = 6;
    /**
     * Index10 reads 2130969631 and Index11 reads the last entry, 2130969632, the same pair that
     * attrs010100d4To7f040420 holds at positions 19 and 20.
     */
    public static final int attrs010101e5To7f040420Index10 = 10;
    public static final int attrs010101e5To7f040420Index11 = 11;
    /**
     * Two ascending entries; the second, 2130969825, is also the only entry of attrs7f0404e1.
     */
    public static final int[] attrs7f04009eTo7f0404e1 = new int[]{2130968734, 2130969825};
    public static final int attrs7f04009eTo7f0404e1Index0 = 0;
    public static final int attrs7f04009eTo7f0404e1Index1 = 1;
    /**
     * Holds the same two values in the same order as attrs7f04009eTo7f0404e1 but is a separate
     * array object, so comparing the two with == gives false while java.util.Arrays.equals gives
     * true, and writing an element of one leaves the other unchanged.
     */
    public static final int[] attrs7f04009eTo7f0404e1Copy = new int[]{2130968734, 2130969825};
    public static final int attrs7f04009eTo7f0404e1CopyIndex0 = 0;
    public static final int attrs7f04009eTo7f0404e1CopyIndex1 = 1;
    /**
     * Two entries, 2130969524 at position 0 and 2130969527 at position 1; every other array here
     * that holds 2130969524 has 2130969527 directly after it, at positions such as 13 and 14 in
     * attrs0101000eTo7f0404e0 or 55 and 56 in attrs0101000eTo7f04042a.
     */
    public static final int[] attrs7f0403b4To7f0403b7 = new int[]{2130969524, 2130969527};
    public static final int attrs7f0403b4To7f0403b7Index0 = 0;
    public static final int attrs7f0403b4To7f0403b7Index1 = 1;
    /**
     * Three ascending entries; positions 1 and 2, which hold 16844159 and 2130969261, match
     * attrs01010034To7f0402ad, and only position 0 differs.
     */
    public static final int[] attrs010104b6To7f0402ad = new int[]{16843958, 16844159, 2130969261};
    public static final int attrs010104b6To7f0402adIndex0 = 0;
    public static final int attrs010104b6To7f0402adIndex1 = 1;
    public static final int attrs010104b6To7f0402adIndex2 = 2;
    /**
     * Position 0 holds 16842804, which is also position 0 of attrs01010034To7f040481,
     * attrs01010034To7f04019a and attrs01010034To7f040061, so Index0 reads the same value in all
     * four.
     */
    public static final int[] attrs01010034To7f0402ad = new int[]{16842804, 16844159, 2130969261};
    public static final int attrs01010034To7f0402adIndex0 = 0;
    public static final int attrs01010034To7f0402adIndex1 = 1;
    public static final int attrs01010034To7f0402adIndex2 = 2;
    /**
     * Three ascending entries, all named; Index2 reads 2130969762.
     */
    public static final int[] attrs7f04032aTo7f0404a2 = new int[]{2130969386, 2130969636, 2130969762};
    public static final int attrs7f04032aTo7f0404a2Index0 = 0;
    public static final int attrs7f04032aTo7f0404a2Index1 = 1;
    public static final int attrs7f04032aTo7f0404a2Index2 = 2;
    /**
     * Eleven ascending entries, all named; Index0 reads 2130968673, which other arrays here hold
     * at positions 1, 2, 4 or 6.
     */
    public static final int[] attrs7f040061To7f0402ed = new int[]{2130968673, 2130968972, 2130969134, 2130969139,
            2130969140, 2130969143, 2130969155, 2130969156, 2130969157, 2130969167, 2130969325};
    public static final int attrs7f040061To7f0402edIndex0 = 0;
    public static final int attrs7f040061To7f0402edIndex1 = 1;
    public static final int attrs7f040061To7f0402edIndex2 = 2;
    public static final int attrs7f040061To7f0402edIndex3 = 3;
    public static final int attrs7f040061To7f0402edIndex4 = 4;
    public static final int attrs7f040061To7f0402edIndex5 = 5;
    public static final int attrs7f040061To7f0402edIndex6 = 6;
    public static final int attrs7f040061To7f0402edIndex7 = 7;
    public static final int attrs7f040061To7f0402edIndex8 = 8;
    public static final int attrs7f040061To7f0402edIndex9 = 9;
    public static final int attrs7f040061To7f0402edIndex10 = 10;
    /**
     * A single entry, 2130969309, read through Index0.
     */
    public static final int[] attrs7f0402dd = new int[]{2130969309};
    public static final int attrs7f0402ddIndex0 = 0;
    /**
     * Two ascending entries; Index1 reads 2130969831.
     */
    public static final int[] attrs7f0402ffTo7f0404e7 = new int[]{2130969343, 2130969831};
    public static final int attrs7f0402ffTo7f0404e7Index0 = 0;
    public static final int attrs7f0402ffTo7f0404e7Index1 = 1;
    /**
     * A single entry, 2130968693, read through Index0.
     */
    public static final int[] attrs7f040075 = new int[]{2130968693};
    public static final int attrs7f040075Index0 = 0;
    /**
     * Ten ascending entries, all named; the values run from 2130968884 to 2130968894 but skip
     * 2130968889, so from Index5 on each position reads one more than counting up from the first
     * entry would give, for example Index5 reads 2130968890.
     */
    public static final int[] attrs7f040134To7f04013e = new int[]{2130968884, 2130968885, 2130968886, 2130968887,
            2130968888, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894};
    public static final int attrs7f040134To7f04013eIndex0 = 0;
    public static final int attrs7f040134To7f04013eIndex1 = 1;
    public static final int attrs7f040134To7f04013eIndex2 = 2;
    public static final int attrs7f040134To7f04013eIndex3 = 3;
    public static final int attrs7f040134To7f04013eIndex4 = 4;
    public static final int attrs7f040134To7f04013eIndex5 = 5;
    public static final int attrs7f040134To7f04013eIndex6 = 6;
    public static final int attrs7f040134To7f04013eIndex7 = 7;
    public static final int attrs7f040134To7f04013eIndex8 = 8;
    public static final int attrs7f040134To7f04013eIndex9 = 9;
    /**
     * Twenty-three ascending entries; the constants name every position from 0 to 22 except 1 and
     * 5, which hold 16842788 and 2130968841.
     */
    public static final int[] attrs0101000eTo7f0404c0 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487,
            2130968841, 2130969079, 2130969080, 2130969165, 2130969166, 2130969737, 2130969740, 2130969743,
            2130969744, 2130969745, 2130969749, 2130969750, 2130969751, 2130969757, 2130969788, 2130969789,
            2130969790, 2130969792};
    public static final int attrs0101000eTo7f0404c0Index0 = 0;
    /**
     * Numbering goes from Index0 straight to Index2, so Index2 reads the third entry, 16843078.
     */
    public static final int attrs0101000eTo7f0404c0Index2 = 2;
    public static final int attrs0101000eTo7f0404c0Index3 = 3;
    public static final int attrs0101000eTo7f0404c0Index4 = 4;
    /**
     * Index6 reads 2130969079; position 5 just before it has no constant.
     */
    public static final int attrs0101000eTo7f0404c0Index6 = 6;
    public static final int attrs0101000eTo7f0404c0Index7 = 7;
    public static final int attrs0101000eTo7f0404c0Index8 = 8;
    public static final int attrs0101000eTo7f0404c0Index9 = 9;
    public static final int attrs0101000eTo7f0404c0Index10 = 10;
    public static final int attrs0101000eTo7f0404c0Index11 = 11;
    public static final int attrs0101000eTo7f0404c0Index12 = 12;
    public static final int attrs0101000eTo7f0404c0Index13 = 13;
    public static final int attrs0101000eTo7f0404c0Index14 = 14;
    public static final int attrs0101000eTo7f0404c0Index15 = 15;
    public static final int attrs0101000eTo7f0404c0Index16 = 16;
    public static final int attrs0101000eTo7f0404c0Index17 = 17;
    public static final int attrs0101000eTo7f0404c0Index18 = 18;
    public static final int attrs0101000eTo7f0404c0Index19 = 19;
    public static final int attrs0101000eTo7f0404c0Index20 = 20;
    public static final int attrs0101000eTo7f0404c0Index21 = 21;
    public static final int attrs0101000eTo7f0404c0Index22 = 22;
    /**
     * Eight ascending entries, all named; Index4 reads 2130968673.
     */
    public static final int[] attrs0101011fTo7f0402e3 = new int[]{16843039, 2130968619, 2130968645, 2130968670,
            2130968673, 2130968674, 2130968972, 2130969315};
    public static final int attrs0101011fTo7f0402e3Index0 = 0;
    public static final int attrs0101011fTo7f0402e3Index1 = 1;
    public static final int attrs0101011fTo7f0402e3Index2 = 2;
    public static final int attrs0101011fTo7f0402e3Index3 = 3;
    public static final int attrs0101011fTo7f0402e3Index4 = 4;
    public static final int attrs0101011fTo7f0402e3Index5 = 5;
    public static final int attrs0101011fTo7f0402e3Index6 = 6;
    public static final int attrs0101011fTo7f0402e3Index7 = 7;
    /**
     * A single entry, 2130969825, the same value as position 1 of attrs7f04009eTo7f0404e1 and of
     * its copy.
     */
    public static final int[] attrs7f0404e1 = new int[]{2130969825};
    public static final int attrs7f0404e1Index0 = 0;
    /**
     * Three ascending entries, all named; Index2 reads 16843087, which attrs01010034To7f040481
     * holds at position 5.
     */
    public static final int[] attrs01010002To0101014f = new int[]{16842754, 16842994, 16843087};
    public static final int attrs01010002To0101014fIndex0 = 0;
    public static final int attrs01010002To0101014fIndex1 = 1;
    public static final int attrs01010002To0101014fIndex2 = 2;
    /**
     * Twenty-six ascending entries, all named. Positions 0 through 22 hold consecutive values, so
     * position n reads 2130969657 plus n, and Index22 reads 2130969679; the run then skips
     * 2130969680, so from Index23 on position n reads 2130969658 plus n, and Index25 reads
     * 2130969683.
     */
    public static final int[] attrs7f040439To7f040453 = new int[]{2130969657, 2130969658, 2130969659, 2130969660,
            2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668,
            2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676,
            2130969677, 2130969678, 2130969679, 2130969681, 2130969682, 2130969683};
    public static final int attrs7f040439To7f040453Index0 = 0;
    public static final int attrs7f040439To7f040453Index1 = 1;
    public static final int attrs7f040439To7f040453Index2 = 2;
    public static final int attrs7f040439To7f040453Index3 = 3;
    public static final int attrs7f040439To7f040453Index4 = 4;
    public static final int attrs7f040439To7f040453Index5 = 5;
    public static final int attrs7f040439To7f040453Index6 = 6;
    public static final int attrs7f040439To7f040453Index7 = 7;
    public static final int attrs7f040439To7f040453Index8 = 8;
    public static final int attrs7f040439To7f040453Index9 = 9;
    public static final int attrs7f040439To7f040453Index10 = 10;
    public static final int attrs7f040439To7f040453Index11 = 11;
    public static final int attrs7f040439To7f040453Index12 = 12;
    public static final int attrs7f040439To7f040453Index13 = 13;
    public static final int attrs7f040439To7f040453Index14 = 14;
    public static final int attrs7f040439To7f040453Index15 = 15;
    public static final int attrs7f040439To7f040453Index16 = 16;
    public static final int attrs7f040439To7f040453Index17 = 17;
    public static final int attrs7f040439To7f040453Index18 = 18;
    public static final int attrs7f040439To7f040453Index19 = 19;
    public static final int attrs7f040439To7f040453Index20 = 20;
    public static final int attrs7f040439To7f040453Index21 = 21;
    public static final int attrs7f040439To7f040453Index22 = 22;
    public static final int attrs7f040439To7f040453Index23 = 23;
    public static final int attrs7f040439To7f040453Index24 = 24;
    public static final int attrs7f040439To7f040453Index25 = 25;
    /**
     * Sixteen ascending entries; the constants cover positions 0 through 10, 12 and 14, so
     * positions 11, 13 and 15, which hold 16844165, 2130969062 and 2130969724, have no named
     * position.
     */
    public static final int[] attrs01010095To7f04047c = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
            16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969053, 2130969062, 2130969689,
            2130969724};
    public static final int attrs01010095To7f04047cIndex0 = 0;
    public static final int attrs01010095To7f04047cIndex1 = 1;
    public static final int attrs01010095To7f04047cIndex2 = 2;
    public static final int attrs01010095To7f04047cIndex3 = 3;
    public static final int attrs01010095To7f04047cIndex4 = 4;
    public static final int attrs01010095To7f04047cIndex5 = 5;
    public static final int attrs01010095To7f04047cIndex6 = 6;
    public static final int attrs01010095To7f04047cIndex7 = 7;
    public static final int attrs01010095To7f04047cIndex8 = 8;
    public static final int attrs01010095To7f04047cIndex9 = 9;
    public static final int attrs01010095To7f04047cIndex10 = 10;
    /**
     * Index12 reads 2130969053, the entry right after 16844165 at the unnamed position 11.
     */
    public static final int attrs01010095To7f04047cIndex12 = 12;
    public static final int attrs01010095To7f04047cIndex14 = 14;
    /**
     * A single entry, 2130969722, read through Index0.
     */
    public static final int[] attrs7f04047a = new int[]{2130969722};
    public static final int attrs7f04047aIndex0 = 0;
    /**
     * Sixty-five ascending entries, the largest array here; the constants name every position from
     * 0 to 64 except 55 and 56, which hold 2130969524 and 2130969527.
     */
    public static final int[] attrs0101000eTo7f04042a = new int[]{16842766, 16842906, 16843039, 16843071, 16843088,
            2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
            2130968717, 2130968718, 2130968719, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899,
            2130968900, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968991,
            2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130969001, 2130969083,
            2130969084, 2130969085, 2130969086, 2130969093, 2130969094, 2130969095, 2130969096, 2130969420,
            2130969421, 2130969422, 2130969423, 2130969424, 2130969434, 2130969435, 2130969436, 2130969460,
            2130969461, 2130969462, 2130969524, 2130969527, 2130969617, 2130969618, 2130969619, 2130969620,
            2130969621, 2130969640, 2130969641, 2130969642};
    public static final int attrs0101000eTo7f04042aIndex0 = 0;
    public static final int attrs0101000eTo7f04042aIndex1 = 1;
    public static final int attrs0101000eTo7f04042aIndex2 = 2;
    public static final int attrs0101000eTo7f04042aIndex3 = 3;
    public static final int attrs0101000eTo7f04042aIndex4 = 4;
    public static final int attrs0101000eTo7f04042aIndex5 = 5;
    public static final int attrs0101000eTo7f04042aIndex6 = 6;
    public static final int attrs0101000eTo7f04042aIndex7 = 7;
    public static final int attrs0101000eTo7f04042aIndex8 = 8;
    public static final int attrs0101000eTo7f04042aIndex9 = 9;
    public static final int attrs0101000eTo7f04042aIndex10 = 10;
    public static final int attrs0101000eTo7f04042aIndex11 = 11;
    public static final int attrs0101000eTo7f04042aIndex12 = 12;
    public static final int attrs0101000eTo7f04042aIndex13 = 13;
    public static final int attrs0101000eTo7f04042aIndex14 = 14;
    public static final int attrs0101000eTo7f04042aIndex15 = 15;
    public static final int attrs0101000eTo7f04042aIndex16 = 16;
    public static final int attrs0101000eTo7f04042aIndex17 = 17;
    public static final int attrs0101000eTo7f04042aIndex18 = 18;
    public static final int attrs0101000eTo7f04042aIndex19 = 19;
    public static final int attrs0101000eTo7f04042aIndex20 = 20;
    public static final int attrs0101000eTo7f04042aIndex21 = 21;
    public static final int attrs0101000eTo7f04042aIndex22 = 22;
    public static final int attrs0101000eTo7f04042aIndex23 = 23;
    public static final int attrs0101000eTo7f04042aIndex24 = 24;
    public static final int attrs0101000eTo7f04042aIndex25 = 25;
    public static final int attrs0101000eTo7f04042aIndex26 = 26;
    public static final int attrs0101000eTo7f04042aIndex27 = 27;
    public static final int attrs0101000eTo7f04042aIndex28 = 28;
    public static final int attrs0101000eTo7f04042aIndex29 = 29;
    public static final int attrs0101000eTo7f04042aIndex30 = 30;
    public static final int attrs0101000eTo7f04042aIndex31 = 31;
    public static final int attrs0101000eTo7f04042aIndex32 = 32;
    public static final int attrs0101000eTo7f04042aIndex33 = 33;
    public static final int attrs0101000eTo7f04042aIndex34 = 34;
    public static final int attrs0101000eTo7f04042aIndex35 = 35;
    public static final int attrs0101000eTo7f04042aIndex36 = 36;
    public static final int attrs0101000eTo7f04042aIndex37 = 37;
    public static final int attrs0101000eTo7f04042aIndex38 = 38;
    public static final int attrs0101000eTo7f04042aIndex39 = 39;
    public static final int attrs0101000eTo7f04042aIndex40 = 40;
    public static final int attrs0101000eTo7f04042aIndex41 = 41;
    public static final int attrs0101000eTo7f04042aIndex42 = 42;
    public static final int attrs0101000eTo7f04042aIndex43 = 43;
    public static final int attrs0101000eTo7f04042aIndex44 = 44;
    public static final int attrs0101000eTo7f04042aIndex45 = 45;
    public static final int attrs0101000eTo7f04042aIndex46 = 46;
    public static final int attrs0101000eTo7f04042aIndex47 = 47;
    public static final int attrs0101000eTo7f04042aIndex48 = 48;
    public static final int attrs0101000eTo7f04042aIndex49 = 49;
    public static final int attrs0101000eTo7f04042aIndex50 = 50;
    public static final int attrs0101000eTo7f04042aIndex51 = 51;
    public static final int attrs0101000eTo7f04042aIndex52 = 52;
    public static final int attrs0101000eTo7f04042aIndex53 = 53;
    public static final int attrs0101000eTo7f04042aIndex54 = 54;
    /**
     * After Index54, numbering resumes at Index57, which reads 2130969617; an entry inserted
     * anywhere before position 57 would move this value and every later one up by one position.
     */
    public static final int attrs0101000eTo7f04042aIndex57 = 57;
    public static final int attrs0101000eTo7f04042aIndex58 = 58;
    public static final int attrs0101000eTo7f04042aIndex59 = 59;
    public static final int attrs0101000eTo7f04042aIndex60 = 60;
    public static final int attrs0101000eTo7f04042aIndex61 = 61;
    public static final int attrs0101000eTo7f04042aIndex62 = 62;
    public static final int attrs0101000eTo7f04042aIndex63 = 63;
    public static final int attrs0101000eTo7f04042aIndex64 = 64;
    /**
     * Three ascending entries, all named; Index1 and Index2 read the consecutive values 2130968985
     * and 2130968986.
     */
    public static final int[] attrs01010034To7f04019a = new int[]{16842804, 2130968985, 2130968986};
    public static final int attrs01010034To7f04019aIndex0 = 0;
    public static final int attrs01010034To7f04019aIndex1 = 1;
    public static final int attrs01010034To7f04019aIndex2 = 2;
    /**
     * Seven ascending entries, all named; Index6 reads 2130968673, and Index3 and Index4 read
     * 16843071 and 16843072, the values attrs0101013fTo7f04012e holds at positions 0 and 1.
     */
    public static final int[] attrs01010034To7f040061 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968673};
    public static final int attrs01010034To7f040061Index0 = 0;
    public static final int attrs01010034To7f040061Index1 = 1;
    public static final int attrs01010034To7f040061Index2 = 2;
    public static final int attrs01010034To7f040061Index3 = 3;
    public static final int attrs01010034To7f040061Index4 = 4;
    public static final int attrs01010034To7f040061Index5 = 5;
    public static final int attrs01010034To7f040061Index6 = 6;
}
