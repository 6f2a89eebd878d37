/*
 * Builds a record of eight integer stats for one unit type from a numeric type id, using a lookup
 * table written as a switch. The constructor passes the id to configure, which overwrites the
 * field defaults with a fixed set of values when the id is one of the listed cases. Ids 100 to 138
 * form one contiguous range, and 198, 199 and 200 to 205 are listed separately. Every other id
 * leaves tier at 1 and every other field at 0. All fields are public and writable, and instances
 * share no state.
 */
package unnamed;

/**
 * Two objects built from the same id hold equal values until a caller writes to one of their
 * fields.
 */
public final class UnitTypeConfig {
    /**
     * Every case in configure sets this to the id itself, and every listed id is nonzero, so after
     * construction a value of 0 means the id was not in the table.
     */
    public int kind = 0;
    /**
     * Defaults to 1 rather than 0, so an unknown id still reports tier 1. Across ids 100 to 138 it
     * never decreases, rising from 2 to 48.
     */
    public int tier = 1;
    /**
     * Each case in configure sets this first, because baseCost is copied from it on the very next
     * step.
     */
    public int cost = 0;
    /**
     * Holds the cost as configured at construction. Because an int is copied by value, a later
     * write to cost leaves this unchanged. For example, id 104 sets both fields to 80, and if cost
     * is later set to 60, baseCost stays at 80.
     */
    public int baseCost = 0;
    /**
     * Zero for ids 198 and 199 and for unknown ids. Ids 100 to 138 mostly rise, but with dips,
     * such as 196 at id 126 right after 200 at id 125.
     */
    public int hitPoints = 0;
    /**
     * Not ordered by id: id 131 gets 125 while id 132 gets 114, so callers must read it per type
     * rather than assume it grows with the id.
     */
    public int range = 0;
    /**
     * Never decreases from id 100 (10) to id 138 (93), and is 0 for every listed id from 198
     * upward.
     */
    public int speed = 0;
    /**
     * Zero for ids 198 to 205. Among ids 101 to 138 it never decreases, going from 8 to 60. Id 100
     * breaks that order with 21.
     */
    public int delay = 0;

    /**
     * Field initializers have already run when the body starts, so configure only writes values
     * over them. The default branch depends on this to leave tier 1 and zeros in place.
     */
    public UnitTypeConfig(int typeId) {
        // The only call to the private configure, so the stats are set once per object and never
        // recomputed.
        this.configure(typeId);
    }

    // Fills in the stats for the given type id; unknown ids keep the field defaults.
    private void configure(int typeId) {
        // Each listed case assigns all eight fields, even where a value equals its default. As a
        // result, the outcome for any listed id does not depend on the initializer values.
        switch (typeId) {
            // Ids 100 and 101 differ only in kind and delay: 21 here against 8 in the next case.
            case 100:
                this.kind = 100;
                this.tier = 2;
                this.cost = 50;
                // baseCost is read from cost instead of repeating the literal, so editing a cost
                // line also moves baseCost. The same pattern appears in every case.
                this.baseCost = this.cost;
                this.hitPoints = 11;
                this.range = 14;
                this.speed = 10;
                this.delay = 21;
                // Every case ends in return. Dropping one would fall through into the next case
                // and overwrite all eight fields with that id's values; for example, id 100 would
                // end up as a copy of id 101.
                return;
            case 101:
                this.kind = 101;
                this.tier = 2;
                this.cost = 50;
                this.baseCost = this.cost;
                this.hitPoints = 11;
                this.range = 14;
                this.speed = 10;
                this.delay = 8;
                return;
            case 102:
                this.kind = 102;
                this.tier = 4;
                this.cost = 60;
                this.baseCost = this.cost;
                this.hitPoints = 17;
                this.range = 15;
                this.speed = 10;
                this.delay = 10;
                return;
            case 103:
                this.kind = 103;
                this.tier = 6;
                this.cost = 70;
                this.baseCost = this.cost;
                this.hitPoints = 25;
                this.range = 20;
                this.speed = 14;
                this.delay = 12;
                return;
            case 104:
                this.kind = 104;
                this.tier = 8;
                this.cost = 80;
                this.baseCost = this.cost;
                this.hitPoints = 31;
                this.range = 21;
                this.speed = 14;
                this.delay = 12;
                return;
            case 105:
                this.kind = 105;
                this.tier = 8;
                this.cost = 140;
                this.baseCost = this.cost;
                this.hitPoints = 44;
                this.range = 22;
                this.speed = 16;
                this.delay = 14;
                return;
            case 106:
                this.kind = 106;
                this.tier = 10;
                this.cost = 200;
                this.baseCost = this.cost;
                this.hitPoints = 47;
                this.range = 22;
                this.speed = 18;
                this.delay = 15;
                return;
            case 107:
                this.kind = 107;
                this.tier = 12;
                this.cost = 228;
                this.baseCost = this.cost;
                this.hitPoints = 53;
                this.range = 23;
                this.speed = 20;
                this.delay = 17;
                return;
            // Cost here is 220, lower than id 107's 228 even though the tier is equal, so cost is
            // not ordered by id.
            case 108:
                this.kind = 108;
                this.tier = 12;
                this.cost = 220;
                this.baseCost = this.cost;
                this.hitPoints = 71;
                this.range = 30;
                this.speed = 26;
                this.delay = 18;
                return;
            case 109:
                this.kind = 109;
                this.tier = 14;
                this.cost = 276;
                this.baseCost = this.cost;
                this.hitPoints = 74;
                this.range = 40;
                this.speed = 30;
                this.delay = 20;
                return;
            case 110:
                this.kind = 110;
                this.tier = 18;
                this.cost = 260;
                this.baseCost = this.cost;
                this.hitPoints = 86;
                this.range = 41;
                this.speed = 30;
                this.delay = 21;
                return;
            case 111:
                this.kind = 111;
                this.tier = 18;
                this.cost = 260;
                this.baseCost = this.cost;
                this.hitPoints = 92;
                this.range = 42;
                this.speed = 32;
                this.delay = 22;
                return;
            case 112:
                this.kind = 112;
                this.tier = 20;
                this.cost = 300;
                this.baseCost = this.cost;
                this.hitPoints = 97;
                this.range = 43;
                this.speed = 34;
                this.delay = 24;
                return;
            case 113:
                this.kind = 113;
                this.tier = 20;
                this.cost = 282;
                this.baseCost = this.cost;
                this.hitPoints = 103;
                this.range = 42;
                this.speed = 36;
                this.delay = 25;
                return;
            case 114:
                this.kind = 114;
                this.tier = 22;
                this.cost = 300;
                this.baseCost = this.cost;
                this.hitPoints = 108;
                this.range = 39;
                this.speed = 36;
                this.delay = 27;
                return;
            case 115:
                this.kind = 115;
                this.tier = 22;
                this.cost = 324;
                this.baseCost = this.cost;
                this.hitPoints = 114;
                this.range = 45;
                this.speed = 40;
                this.delay = 28;
                return;
            case 116:
                this.kind = 116;
                this.tier = 24;
                this.cost = 332;
                this.baseCost = this.cost;
                this.hitPoints = 120;
                this.range = 51;
                this.speed = 43;
                this.delay = 29;
                return;
            case 117:
                this.kind = 117;
                this.tier = 24;
                this.cost = 344;
                this.baseCost = this.cost;
                this.hitPoints = 130;
                this.range = 58;
                this.speed = 45;
                this.delay = 31;
                return;
            case 118:
                this.kind = 118;
                this.tier = 26;
                this.cost = 357;
                this.baseCost = this.cost;
                this.hitPoints = 139;
                this.range = 65;
                this.speed = 47;
                this.delay = 32;
                return;
            case 119:
                this.kind = 119;
                this.tier = 26;
                this.cost = 370;
                this.baseCost = this.cost;
                this.hitPoints = 155;
                this.range = 71;
                this.speed = 49;
                this.delay = 34;
                return;
            case 120:
                this.kind = 120;
                this.tier = 28;
                this.cost = 383;
                this.baseCost = this.cost;
                this.hitPoints = 166;
                this.range = 76;
                this.speed = 52;
                this.delay = 35;
                return;
            case 121:
                this.kind = 121;
                this.tier = 28;
                this.cost = 396;
                this.baseCost = this.cost;
                this.hitPoints = 178;
                this.range = 80;
                this.speed = 54;
                this.delay = 36;
                return;
            case 122:
                this.kind = 122;
                this.tier = 30;
                this.cost = 408;
                this.baseCost = this.cost;
                this.hitPoints = 192;
                this.range = 84;
                this.speed = 56;
                this.delay = 38;
                return;
            case 123:
                this.kind = 123;
                this.tier = 30;
                this.cost = 421;
                this.baseCost = this.cost;
                this.hitPoints = 196;
                this.range = 80;
                this.speed = 59;
                this.delay = 39;
                return;
            // Ids 123, 124 and 126 all get 196 hit points, while id 125 between them gets 200.
            case 124:
                this.kind = 124;
                this.tier = 30;
                this.cost = 434;
                this.baseCost = this.cost;
                this.hitPoints = 196;
                this.range = 96;
                this.speed = 61;
                this.delay = 41;
                return;
            case 125:
                this.kind = 125;
                this.tier = 32;
                this.cost = 447;
                this.baseCost = this.cost;
                this.hitPoints = 200;
                this.range = 90;
                this.speed = 63;
                this.delay = 42;
                return;
            case 126:
                this.kind = 126;
                this.tier = 32;
                this.cost = 460;
                this.baseCost = this.cost;
                this.hitPoints = 196;
                this.range = 96;
                this.speed = 65;
                this.delay = 43;
                return;
            case 127:
                this.kind = 127;
                this.tier = 32;
                this.cost = 472;
                this.baseCost = this.cost;
                this.hitPoints = 204;
                this.range = 100;
                this.speed = 68;
                this.delay = 45;
                return;
            case 128:
                this.kind = 128;
                this.tier = 34;
                this.cost = 485;
                this.baseCost = this.cost;
                this.hitPoints = 204;
                this.range = 106;
                this.speed = 70;
                this.delay = 46;
                return;
            case 129:
                this.kind = 129;
                this.tier = 34;
                this.cost = 498;
                this.baseCost = this.cost;
                this.hitPoints = 212;
                this.range = 108;
                this.speed = 72;
                this.delay = 48;
                return;
            case 130:
                this.kind = 130;
                this.tier = 34;
                this.cost = 511;
                this.baseCost = this.cost;
                this.hitPoints = 219;
                this.range = 112;
                this.speed = 75;
                this.delay = 49;
                return;
            case 131:
                this.kind = 131;
                this.tier = 36;
                this.cost = 524;
                this.baseCost = this.cost;
                this.hitPoints = 224;
                this.range = 125;
                this.speed = 77;
                this.delay = 50;
                return;
            case 132:
                this.kind = 132;
                this.tier = 36;
                this.cost = 536;
                this.baseCost = this.cost;
                this.hitPoints = 236;
                this.range = 114;
                this.speed = 79;
                this.delay = 52;
                return;
            case 133:
                this.kind = 133;
                this.tier = 38;
                this.cost = 549;
                this.baseCost = this.cost;
                this.hitPoints = 242;
                this.range = 116;
                this.speed = 81;
                this.delay = 53;
                return;
            case 134:
                this.kind = 134;
                this.tier = 38;
                this.cost = 562;
                this.baseCost = this.cost;
                this.hitPoints = 251;
                this.range = 126;
                this.speed = 84;
                this.delay = 55;
                return;
            case 135:
                this.kind = 135;
                this.tier = 40;
                this.cost = 575;
                this.baseCost = this.cost;
                this.hitPoints = 260;
                this.range = 122;
                this.speed = 86;
                this.delay = 56;
                return;
            case 136:
                this.kind = 136;
                this.tier = 42;
                this.cost = 588;
                this.baseCost = this.cost;
                this.hitPoints = 269;
                this.range = 140;
                this.speed = 88;
                this.delay = 57;
                return;
            case 137:
                this.kind = 137;
                this.tier = 44;
                this.cost = 600;
                this.baseCost = this.cost;
                this.hitPoints = 278;
                this.range = 150;
                this.speed = 90;
                this.delay = 59;
                return;
            case 138:
                this.kind = 138;
                this.tier = 48;
                this.cost = 613;
                this.baseCost = this.cost;
                this.hitPoints = 290;
                this.range = 170;
                this.speed = 93;
                this.delay = 60;
                return;
            // Ids 198 and 199 sit outside both numbered ranges and have zero hit points, speed and
            // delay. Id 198 costs 1, the smallest nonzero cost in the table.
            case 198:
                this.kind = 198;
                this.tier = 1;
                this.cost = 1;
                this.baseCost = this.cost;
                this.hitPoints = 0;
                this.range = 0;
                this.speed = 0;
                this.delay = 0;
                return;
            // Differs from id 198 only in kind, cost (750) and range (8). Tier stays 1 and the
            // other stats stay 0.
            case 199:
                this.kind = 199;
                this.tier = 1;
                this.cost = 750;
                this.baseCost = this.cost;
                this.hitPoints = 0;
                this.range = 8;
                this.speed = 0;
                this.delay = 0;
                return;
            // Ids 200 to 205 all have speed and delay of 0 with nonzero hit points and range.
            // Their costs run from 1500 to 30000, the largest in the table.
            case 200:
                this.kind = 200;
                this.tier = 10;
                this.cost = 2500;
                this.baseCost = this.cost;
                this.hitPoints = 140;
                this.range = 50;
                this.speed = 0;
                this.delay = 0;
                return;
            // Id 201 is cheaper than id 200 before it and lower in tier, hit points and range, so
            // this group is not ordered by id either.
            case 201:
                this.kind = 201;
                this.tier = 6;
                this.cost = 1500;
                this.baseCost = this.cost;
                this.hitPoints = 65;
                this.range = 35;
                this.speed = 0;
                this.delay = 0;
                return;
            case 202:
                this.kind = 202;
                this.tier = 20;
                this.cost = 6000;
                this.baseCost = this.cost;
                this.hitPoints = 190;
                this.range = 100;
                this.speed = 0;
                this.delay = 0;
                return;
            case 203:
                this.kind = 203;
                this.tier = 30;
                this.cost = 15000;
                this.baseCost = this.cost;
                this.hitPoints = 270;
                this.range = 100;
                this.speed = 0;
                this.delay = 0;
                return;
            case 204:
                this.kind = 204;
                this.tier = 40;
                this.cost = 20000;
                this.baseCost = this.cost;
                this.hitPoints = 350;
                this.range = 160;
                this.speed = 0;
                this.delay = 0;
                return;
            // Id 205 has the highest tier and cost in the table, yet fewer hit points (300) and
            // less range (150) than id 204.
            case 205:
                this.kind = 205;
                this.tier = 50;
                this.cost = 30000;
                this.baseCost = this.cost;
                this.hitPoints = 300;
                this.range = 150;
                this.speed = 0;
                this.delay = 0;
                return;
            // Any other id, including negatives and the gap from 139 to 197, returns without
            // writing anything. The object then keeps tier 1 and zero in the other seven fields.
            default:
                return;
        }
    }
}
