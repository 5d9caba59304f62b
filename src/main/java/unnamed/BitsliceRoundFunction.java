/*
 * Runs a long chain of AND, OR, XOR and AND-NOT assignments over the numbered fields of a
 * CipherState. The constructor captures that state, and each transform call then mutates it. Each
 * operator works bit by bit, so bit k of a result depends only on bit k of its operands, and a
 * word of width W carries W independent evaluations side by side. Many fields serve as scratch and
 * are overwritten several times, so the statement order is the data flow: moving one line changes
 * which version of a field later lines read. A second call to transform starts from the values the
 * first call left behind.
 */
package unnamed;

/**
 * Evaluates a fixed bitsliced boolean circuit over the words held in the
 * shared state, updating them in place. The array arguments are not used.
 */
final class BitsliceRoundFunction implements BlockTransform
{
    /**
     * Holds the CipherState that transform reads and rewrites. The constructor stores the
     * reference without copying, so any other holder of the same object sees the new field values
     * once transform returns.
     */
    private CipherState state;
    
    /**
     * There is no null check. A null state is accepted here and fails with NullPointerException on
     * the first read in transform.
     */
    BitsliceRoundFunction(CipherState state)
    {
        this.state = state;
    }
    
    /**
     * Every statement has the form dst = a op b, with op one of &, |, ^ or & ~. There are no
     * loops, branches, calls or allocations, so the same sequence runs whatever the field values
     * are. Neither array parameter is read, so nulls passed for them cause no failure.
     */
    @Override
    public final void transform(byte[] roundKeys, byte[] counter)
    {
        // Folds the entry values of x81 and x140 into x83 before later steps overwrite both: x83
        // becomes x140 ^ (x164 & ~(x81 ^ x83)). Per bit: with x81=1 and x83=0 the xor is 1, the
        // AND-NOT clears it, and x83 takes x140's bit. Where x81 equals x83 the xor is 0, so x83
        // becomes x140 ^ x164.
        state.x83 = state.x81 ^ state.x83;
        state.x83 = state.x164 & ~state.x83;
        state.x83 = state.x140 ^ state.x83;

        // x31 absorbs the new x83, and x83 is reused at once for x15 | x31. No assignment to x83
        // comes between here and the later x83 = x178 ^ x83 step, so that step folds in this OR
        // value.
        state.x31 = state.x83 ^ state.x31;
        state.x83 = state.x15 | state.x31;
        // x140 = x63 | x31 feeds the x153 and x178 terms. Only after both have read it is x140
        // rebuilt as x81 ^ (x39 & x31), so these steps must keep their order.
        state.x140 = state.x63 | state.x31;
        // x81 = x31 & x63 is read by the x18 step and by the rebuilt x140. Only then is x81
        // replaced by x31 & x15. Moving that replacement above the x140 rebuild would change x140.
        state.x81 = state.x31 & state.x63;
        state.x18 = state.x39 & state.x81;
        // x155 = x63 ^ x31 drives the x153, x48, x160, x95 and x181 terms until it is rewritten as
        // x63 ^ (x39 & x31). Example: with x63=1 and x31=1, x155 is 0, so x160 = x39 & ~x155 is
        // simply x39.
        state.x155 = state.x63 ^ state.x31;
        state.x153 = state.x39 & ~state.x155;
        state.x153 = state.x140 ^ state.x153;
        // x48 ends as x155 ^ (x39 & x155), which equals x155 & ~x39. With x155=1, x39=1 gives 1 ^
        // 1 = 0 and x39=0 gives 1.
        state.x48 = state.x39 & state.x155;
        state.x48 = state.x155 ^ state.x48;
        state.x160 = state.x39 & ~state.x155;
        state.x95 = state.x155 ^ state.x39;
        // x58 = x39 & ~x31. The same expression is later written into x183, which then xors in
        // x184, while x58 keeps this plain value until it is masked with ~x55.
        state.x58 = state.x39 & ~state.x31;
        state.x178 = state.x39 & state.x31;
        state.x178 = state.x140 ^ state.x178;
        state.x140 = state.x39 & state.x31;
        state.x140 = state.x81 ^ state.x140;
        state.x81 = state.x31 & state.x15;
        // x179 = x63 & ~x31 seeds x180, x181 and x182. It is then narrowed to x39 & ~x179, the
        // form that the later x55 | x179 step reads.
        state.x179 = state.x63 & ~state.x31;
        state.x180 = state.x39 & ~state.x179;
        // x181 = x179 | x31 reduces to x63 | x31, because x179 already holds the bits where x63 is
        // set and x31 is not. Example: x63=1, x31=0 gives x179=1 and x181=1. x147 absorbs this
        // value before x181 is reduced to x155 ^ (x39 & x181).
        state.x181 = state.x179 | state.x31;
        state.x182 = state.x39 & state.x181;
        state.x182 = state.x179 ^ state.x182;
        state.x147 = state.x181 ^ state.x147;
        state.x181 = state.x39 & state.x181;
        state.x181 = state.x155 ^ state.x181;
        state.x179 = state.x39 & ~state.x179;
        state.x155 = state.x39 & state.x31;
        state.x155 = state.x63 ^ state.x155;
        state.x183 = state.x39 & ~state.x31;
        // x184 = x31 & ~x63, and x185 = x31 & ~x184 simplifies to x31 & x63. With x31=1 and x63=0,
        // x184 is 1 and x185 is 0; with both 1, x184 is 0 and x185 is 1. x185 is xored into x180
        // and x85 before being rebuilt from x184.
        state.x184 = state.x31 & ~state.x63;
        state.x185 = state.x31 & ~state.x184;
        state.x180 = state.x185 ^ state.x180;
        state.x85 = state.x185 ^ state.x85;
        state.x185 = state.x39 & ~state.x184;
        state.x185 = state.x184 ^ state.x185;
        state.x183 = state.x184 ^ state.x183;
        // x186 = x31 ^ (x39 & ~x184) and x187 = x184 ^ x39 stay untouched through the long x38
        // block. Each is next changed only when the x55 block masks it.
        state.x186 = state.x39 & ~state.x184;
        state.x186 = state.x31 ^ state.x186;
        state.x187 = state.x184 ^ state.x39;
        // x145 is refreshed from x24 and fans out three ways: into x188 through x149, x62, x40 and
        // x170; into x120; and into x25. The results land in x107 and x37 and in x89. Later blocks
        // read x37 as an operand and x89 as a selector.
        state.x145 = state.x24 ^ state.x145;
        state.x188 = state.x145 & state.x149;
        state.x188 = state.x62 ^ state.x188;
        // Each AND-NOT with x40 keeps only the bits where x40 is 1. Where x40 is 0, x188 ends as
        // x170. Where x40 is 1, it ends as x170 ^ ~(x62 ^ (x145 & x149)).
        state.x188 = state.x40 & ~state.x188;
        state.x188 = state.x170 ^ state.x188;
        state.x107 = state.x188 ^ state.x107;
        state.x37 = state.x107 ^ state.x37;
        state.x120 = state.x145 ^ state.x120;
        state.x120 = state.x40 & ~state.x120;
        state.x120 = state.x77 ^ state.x120;
        // Masks x120 with the entry value of x32. x32 is reassigned much later, so this step has
        // to stay ahead of that update.
        state.x120 = state.x120 & ~state.x32;
        state.x25 = state.x145 ^ state.x25;
        state.x103 = state.x25 ^ state.x103;
        state.x120 = state.x103 ^ state.x120;
        state.x89 = state.x120 ^ state.x89;
        // x0 loses every bit that is set in the entry value of x129. This masked x0 is read by the
        // x19 chain and by the x71 chain further down, both before x0 is rebuilt from x122 and
        // x94.
        state.x0 = state.x0 & ~state.x129;
        state.x169 = state.x0 ^ state.x169;
        state.x109 = state.x169 ^ state.x109;
        state.x109 = state.x75 & ~state.x109;
        state.x109 = state.x16 ^ state.x109;
        // First update of x42. The following statements select on x42, use x26 as a second
        // selector and x124 as an OR mask, and produce x141, x151, x165, x144, x73 and others. x42
        // is updated again much later, so every read in this block sees this intermediate value.
        state.x42 = state.x109 ^ state.x42;
        state.x109 = state.x152 ^ state.x42;
        state.x80 = state.x42 & ~state.x80;
        state.x141 = state.x42 & state.x141;
        state.x141 = state.x151 ^ state.x141;
        // x141 = x26 & ~(x151 ^ (x42 & x141)) reads x151 on the step before x151 is reassigned, so
        // the order of these two steps matters.
        state.x141 = state.x26 & ~state.x141;
        state.x151 = state.x42 & ~state.x34;
        state.x151 = state.x13 ^ state.x151;
        state.x151 = state.x26 & state.x151;
        state.x13 = state.x42 & state.x50;
        state.x13 = state.x59 ^ state.x13;
        state.x144 = state.x42 & state.x144;
        state.x144 = state.x26 & state.x144;
        state.x144 = state.x80 ^ state.x144;
        // ORing with x124 forces x144 to 1 wherever x124 is 1, whatever the AND terms gave. For
        // those bits the later x144 = x27 ^ x144 yields ~x27. x165 and x151 pass through the same
        // mask.
        state.x144 = state.x124 | state.x144;
        state.x78 = state.x42 & state.x78;
        state.x78 = state.x138 ^ state.x78;
        state.x27 = state.x42 & state.x27;
        state.x27 = state.x26 & ~state.x27;
        state.x165 = state.x42 & ~state.x165;
        state.x165 = state.x152 ^ state.x165;
        state.x165 = state.x26 & ~state.x165;
        state.x165 = state.x78 ^ state.x165;
        state.x165 = state.x124 | state.x165;
        state.x52 = state.x42 & ~state.x52;
        state.x52 = state.x137 ^ state.x52;
        // x52 is xored into x141, that sum into x165, and x165 into x7. x7 thereby absorbs the xor
        // of all three chains built from x42.
        state.x141 = state.x52 ^ state.x141;
        state.x165 = state.x141 ^ state.x165;
        state.x7 = state.x165 ^ state.x7;
        // Right after x7 changes, it is combined with x81 and x37. x52 = (x37 | x7) & ~x37 equals
        // x7 & ~x37, the same value as x165: x7=1 with x37=0 gives 1 for both, and every other
        // pair gives 0. These steps overwrite x81, x165, x141, x52, x137 and x78, so their earlier
        // values are gone from here on.
        state.x81 = state.x7 & ~state.x81;
        state.x165 = state.x7 & ~state.x37;
        state.x141 = state.x37 | state.x7;
        state.x52 = state.x141 & ~state.x37;
        state.x137 = state.x7 & state.x37;
        state.x78 = state.x37 & ~state.x7;
        state.x79 = state.x42 & state.x79;
        state.x79 = state.x106 ^ state.x79;
        // x79 and x110 join x151 through the same x42/x26 selection. The OR with x124 comes
        // between them, so it applies to the x79 part but not to the x110 part folded in
        // afterwards.
        state.x151 = state.x79 ^ state.x151;
        state.x151 = state.x124 | state.x151;
        state.x110 = state.x42 & ~state.x110;
        state.x110 = state.x116 ^ state.x110;
        state.x110 = state.x26 & state.x110;
        state.x110 = state.x13 ^ state.x110;
        state.x151 = state.x110 ^ state.x151;
        state.x47 = state.x151 ^ state.x47;
        // x85 becomes x47 & ~x85, using the x85 that absorbed x185 near the top. The x55 block
        // extends it with x179 later.
        state.x85 = state.x47 & ~state.x85;
        state.x166 = state.x42 & state.x166;
        state.x166 = state.x35 ^ state.x166;
        state.x166 = state.x26 & state.x166;
        state.x166 = state.x109 ^ state.x166;
        state.x142 = state.x42 & ~state.x142;
        state.x142 = state.x118 ^ state.x142;
        state.x73 = state.x42 & ~state.x73;
        state.x73 = state.x69 ^ state.x73;
        state.x73 = state.x26 & ~state.x73;
        state.x73 = state.x142 ^ state.x73;
        // x73 is masked with ~x124, mixed with x166 and folded into x161. x73 is then reused to
        // hold x161 | x134, which stays in place until the later x73 = x147 ^ x73 step.
        state.x73 = state.x73 & ~state.x124;
        state.x73 = state.x166 ^ state.x73;
        state.x161 = state.x73 ^ state.x161;
        state.x73 = state.x161 | state.x134;
        // x3 & ~x42 keeps x3's bits only where x42 is 0. The result then reaches x21 through x27
        // and x144.
        state.x3 = state.x3 & ~state.x42;
        state.x3 = state.x138 ^ state.x3;
        state.x27 = state.x3 ^ state.x27;
        state.x144 = state.x27 ^ state.x144;
        state.x21 = state.x144 ^ state.x21;
        // A second chain starts from the masked x0 and runs through x19 and x128 into x38. The
        // updated x38 selects in the long block that follows. x38 changes again only through the
        // x173 chain much later, so every read in between sees this value.
        state.x19 = state.x19 & ~state.x0;
        state.x19 = state.x117 & ~state.x19;
        state.x19 = state.x131 ^ state.x19;
        state.x128 = state.x19 ^ state.x128;
        state.x38 = state.x128 ^ state.x38;
        // x128 and x19 are built with x54 as a mask, using both & ~x54 and | x54. x54 is updated
        // only after the x23 chain, so these reads see its entry value.
        state.x128 = state.x38 & ~state.x66;
        state.x128 = state.x43 ^ state.x128;
        state.x19 = state.x128 & ~state.x54;
        state.x128 = state.x54 | state.x128;
        state.x131 = state.x157 ^ state.x38;
        state.x144 = state.x131 & ~state.x54;
        state.x111 = state.x131 ^ state.x111;
        state.x27 = state.x125 ^ state.x38;
        state.x27 = state.x27 & ~state.x54;
        // Many steps here compute x38 & y and then xor with z, which is a per-bit choice. Where
        // x38 is 0 the result is z, and where it is 1 the result is z ^ y. Example: x3 = x43 ^
        // (x38 & x164) gives x43 for x38=0 and x43 ^ x164 for x38=1.
        state.x3 = state.x38 & state.x164;
        state.x3 = state.x43 ^ state.x3;
        // x88 | x38 keeps the old x88 bits and adds every x38 bit, and the result is xored with
        // the entry value of x17. The x150 chain reads this x88 before it is overwritten with x139
        // ^ (x38 & x164).
        state.x88 = state.x88 | state.x38;
        state.x88 = state.x17 ^ state.x88;
        state.x143 = state.x38 | state.x143;
        state.x143 = state.x104 ^ state.x143;
        state.x143 = state.x132 | state.x143;
        state.x104 = state.x57 ^ state.x38;
        state.x100 = state.x104 ^ state.x100;
        state.x104 = state.x38 & ~state.x164;
        state.x104 = state.x157 ^ state.x104;
        state.x90 = state.x90 | state.x38;
        state.x90 = state.x96 ^ state.x90;
        // x17 is overwritten here only after the x88 step has used its entry value.
        state.x17 = state.x68 | state.x38;
        state.x17 = state.x132 | state.x17;
        state.x138 = state.x38 & state.x43;
        state.x166 = state.x138 & ~state.x54;
        state.x142 = state.x38 & state.x30;
        state.x142 = state.x30 ^ state.x142;
        state.x144 = state.x142 ^ state.x144;
        state.x142 = state.x38 & ~state.x91;
        state.x142 = state.x43 ^ state.x142;
        state.x19 = state.x142 ^ state.x19;
        state.x19 = state.x76 | state.x19;
        state.x146 = state.x38 & state.x146;
        state.x146 = state.x126 ^ state.x146;
        // x142 is a running term: x133 & ~x38, xored and masked with ~x132, then masked by x56 and
        // folded into x100 and x112. It is then reused for x38 & x30 & ~x54.
        state.x142 = state.x133 & ~state.x38;
        state.x142 = state.x92 ^ state.x142;
        state.x142 = state.x142 & ~state.x132;
        state.x142 = state.x113 ^ state.x142;
        state.x142 = state.x56 & ~state.x142;
        state.x142 = state.x100 ^ state.x142;
        state.x112 = state.x142 ^ state.x112;
        state.x142 = state.x38 & state.x30;
        state.x142 = state.x142 & ~state.x54;
        state.x100 = state.x38 & ~state.x30;
        state.x100 = state.x43 ^ state.x100;
        state.x100 = state.x100 & ~state.x54;
        state.x100 = state.x104 ^ state.x100;
        state.x100 = state.x100 & ~state.x76;
        state.x100 = state.x3 ^ state.x100;
        state.x100 = state.x46 | state.x100;
        state.x3 = state.x38 & state.x126;
        state.x17 = state.x3 ^ state.x17;
        state.x17 = state.x56 & state.x17;
        // x3 = x139 ^ (x38 & ~x164) feeds both x104 = x54 | x3 and the x142 addend. This x104
        // replaces the x157-based value, which x100 had already absorbed.
        state.x3 = state.x38 & ~state.x164;
        state.x3 = state.x139 ^ state.x3;
        state.x104 = state.x54 | state.x3;
        state.x142 = state.x3 ^ state.x142;
        state.x150 = state.x150 | state.x38;
        state.x150 = state.x87 ^ state.x150;
        state.x150 = state.x150 & ~state.x132;
        state.x150 = state.x88 ^ state.x150;
        state.x88 = state.x38 & state.x164;
        state.x88 = state.x139 ^ state.x88;
        state.x27 = state.x88 ^ state.x27;
        state.x27 = state.x76 | state.x27;
        state.x27 = state.x144 ^ state.x27;
        state.x27 = state.x27 | state.x46;
        state.x144 = state.x38 & state.x157;
        state.x144 = state.x139 ^ state.x144;
        state.x65 = state.x38 & state.x65;
        state.x65 = state.x70 ^ state.x65;
        state.x143 = state.x65 ^ state.x143;
        state.x65 = state.x38 & ~state.x139;
        state.x65 = state.x157 ^ state.x65;
        state.x148 = state.x65 ^ state.x148;
        state.x166 = state.x65 ^ state.x166;
        state.x166 = state.x166 & ~state.x76;
        // x57 | x38 uses x57 as it stood when the x104 step read it. The result passes through
        // x70, x132, x90, x56 and x143 into x51.
        state.x57 = state.x57 | state.x38;
        state.x57 = state.x70 ^ state.x57;
        state.x57 = state.x132 | state.x57;
        state.x57 = state.x90 ^ state.x57;
        state.x57 = state.x56 & state.x57;
        state.x57 = state.x143 ^ state.x57;
        state.x51 = state.x57 ^ state.x51;
        // x57 is reused for x91 ^ (x38 & x30). It reads x91 on the step before x91 is overwritten
        // with x54 & ~x57.
        state.x57 = state.x38 & state.x30;
        state.x57 = state.x91 ^ state.x57;
        state.x91 = state.x54 & ~state.x57;
        state.x91 = state.x65 ^ state.x91;
        state.x91 = state.x91 & ~state.x76;
        state.x91 = state.x142 ^ state.x91;
        state.x91 = state.x46 | state.x91;
        state.x57 = state.x54 | state.x57;
        state.x57 = state.x138 ^ state.x57;
        state.x57 = state.x76 | state.x57;
        state.x57 = state.x148 ^ state.x57;
        state.x57 = state.x57 & ~state.x46;
        // x148 = x144 ^ (x54 | (x38 & ~x66)) joins x19, x19 joins x100, and x100 is folded into
        // x9.
        state.x148 = state.x38 & ~state.x66;
        state.x148 = state.x54 | state.x148;
        state.x148 = state.x144 ^ state.x148;
        state.x19 = state.x148 ^ state.x19;
        state.x100 = state.x19 ^ state.x100;
        // Right after x9 changes, it is paired with x134. x148 and x138 both receive x134 & ~x9,
        // which is 1 only where x134 is 1 and x9 is 0. x142 = x9 ^ (x134 & x9) reduces to x9 &
        // ~x134.
        state.x9 = state.x100 ^ state.x9;
        state.x100 = state.x9 ^ state.x134;
        state.x19 = state.x100 & ~state.x63;
        state.x148 = state.x134 & ~state.x9;
        state.x144 = state.x148 & state.x63;
        state.x138 = state.x134 & ~state.x9;
        state.x142 = state.x134 & state.x9;
        state.x142 = state.x9 ^ state.x142;
        state.x19 = state.x142 ^ state.x19;
        // x89 is assigned only once in this method, by the x120 chain, so this step and every
        // later x89 & ... selection read that same value.
        state.x19 = state.x89 & ~state.x19;
        state.x133 = state.x38 & ~state.x133;
        state.x133 = state.x126 ^ state.x133;
        state.x133 = state.x132 | state.x133;
        state.x133 = state.x146 ^ state.x133;
        state.x133 = state.x56 & ~state.x133;
        state.x133 = state.x150 ^ state.x133;
        // Right after x55 changes, the terms built from x31, x39 and x63 near the top are
        // completed using x55, x47 and x89. Example: x140 = x47 & ~(x153 ^ (x140 & x55)) is 0
        // wherever x47 is 0.
        state.x55 = state.x133 ^ state.x55;
        state.x140 = state.x140 & state.x55;
        state.x140 = state.x153 ^ state.x140;
        state.x140 = state.x47 & ~state.x140;
        state.x179 = state.x55 | state.x179;
        state.x179 = state.x153 ^ state.x179;
        state.x85 = state.x179 ^ state.x85;
        state.x58 = state.x58 & ~state.x55;
        state.x58 = state.x147 ^ state.x58;
        state.x58 = state.x47 & state.x58;
        state.x179 = state.x180 & state.x55;
        state.x179 = state.x160 ^ state.x179;
        state.x140 = state.x179 ^ state.x140;
        state.x140 = state.x89 & ~state.x140;
        state.x140 = state.x85 ^ state.x140;
        // x86 absorbs this x140 combination. x86 then gates the terms built after x24 changes.
        state.x86 = state.x140 ^ state.x86;
        state.x140 = state.x55 & state.x147;
        state.x140 = state.x63 ^ state.x140;
        // x187 = x47 & ~(x8 ^ (x55 & ~x187)) is xored with x180 and masked by x89. It is finally
        // xored with the entry value of x56, since x56 is not assigned until the x117 block. x187
        // keeps that value until the x22 step.
        state.x187 = state.x55 & ~state.x187;
        state.x187 = state.x8 ^ state.x187;
        state.x187 = state.x47 & ~state.x187;
        state.x184 = state.x184 & state.x55;
        state.x184 = state.x182 ^ state.x184;
        state.x184 = state.x47 & ~state.x184;
        state.x184 = state.x140 ^ state.x184;
        state.x140 = state.x183 & state.x55;
        state.x140 = state.x185 ^ state.x140;
        state.x140 = state.x47 & state.x140;
        state.x185 = state.x55 | state.x63;
        state.x185 = state.x95 ^ state.x185;
        state.x182 = state.x55 & ~state.x95;
        state.x182 = state.x155 ^ state.x182;
        state.x182 = state.x47 & state.x182;
        state.x182 = state.x185 ^ state.x182;
        state.x186 = state.x186 & ~state.x55;
        state.x186 = state.x147 ^ state.x186;
        state.x180 = state.x55 & ~state.x180;
        state.x180 = state.x63 ^ state.x180;
        state.x187 = state.x180 ^ state.x187;
        state.x187 = state.x89 & ~state.x187;
        state.x187 = state.x182 ^ state.x187;
        state.x187 = state.x187 ^ state.x56;
        state.x178 = state.x55 & ~state.x178;
        state.x178 = state.x95 ^ state.x178;
        state.x58 = state.x178 ^ state.x58;
        state.x18 = state.x18 & state.x55;
        state.x18 = state.x48 ^ state.x18;
        state.x140 = state.x18 ^ state.x140;
        state.x140 = state.x89 & ~state.x140;
        state.x140 = state.x184 ^ state.x140;
        state.x10 = state.x140 ^ state.x10;
        state.x183 = state.x183 & state.x55;
        state.x183 = state.x181 ^ state.x183;
        state.x183 = state.x47 & ~state.x183;
        state.x183 = state.x186 ^ state.x183;
        state.x183 = state.x89 & state.x183;
        state.x183 = state.x58 ^ state.x183;
        // x124 absorbs x183. Earlier OR masks used the entry value of x124, while the x74, x148,
        // x64 and x174 steps near the end read this updated one.
        state.x124 = state.x183 ^ state.x124;
        state.x96 = state.x38 & ~state.x96;
        state.x96 = state.x68 ^ state.x96;
        state.x96 = state.x96 & ~state.x132;
        state.x68 = state.x38 & ~state.x30;
        state.x68 = state.x139 ^ state.x68;
        state.x68 = state.x68 & state.x54;
        state.x68 = state.x131 ^ state.x68;
        state.x131 = state.x38 & ~state.x164;
        state.x131 = state.x125 ^ state.x131;
        state.x104 = state.x131 ^ state.x104;
        state.x166 = state.x104 ^ state.x166;
        state.x57 = state.x166 ^ state.x57;
        // x129 absorbs x57. The x1, x72, x168, x74, x93, x119, x173 and x171 steps read this
        // updated value, while the x0 mask near the top used the entry value.
        state.x129 = state.x57 ^ state.x129;
        state.x125 = state.x38 & state.x125;
        state.x125 = state.x30 ^ state.x125;
        state.x125 = state.x54 | state.x125;
        state.x125 = state.x3 ^ state.x125;
        state.x125 = state.x125 & ~state.x76;
        state.x125 = state.x68 ^ state.x125;
        state.x91 = state.x125 ^ state.x91;
        state.x121 = state.x91 ^ state.x121;
        state.x91 = state.x121 | state.x33;
        state.x125 = state.x154 & ~state.x121;
        state.x66 = state.x38 & ~state.x66;
        state.x66 = state.x127 ^ state.x66;
        state.x128 = state.x66 ^ state.x128;
        state.x128 = state.x76 | state.x128;
        state.x128 = state.x111 ^ state.x128;
        state.x27 = state.x128 ^ state.x27;
        // Right after x61 changes, it is combined with x7, x31, x15 and x37. x139 = (x61 | x31) &
        // ~x31 equals x61 & ~x31. x181 = x31 & ~(x61 & x31) equals x31 & ~x61. Example: x61=1,
        // x31=0 gives x139=1 and x181=0. These steps replace the earlier contents of x131, x139,
        // x183, x58, x181 and others.
        state.x61 = state.x27 ^ state.x61;
        state.x27 = state.x61 & ~state.x7;
        state.x128 = state.x61 & state.x7;
        state.x128 = state.x37 ^ state.x128;
        state.x111 = state.x61 & state.x137;
        state.x66 = state.x61 & state.x7;
        state.x66 = state.x141 ^ state.x66;
        state.x127 = state.x31 & ~state.x61;
        state.x68 = state.x61 & ~state.x15;
        state.x3 = state.x61 & state.x78;
        state.x3 = state.x137 ^ state.x3;
        state.x57 = state.x61 & ~state.x7;
        state.x57 = state.x137 ^ state.x57;
        state.x166 = state.x61 & ~state.x37;
        state.x166 = state.x141 ^ state.x166;
        state.x104 = state.x52 ^ state.x61;
        state.x131 = state.x61 | state.x31;
        state.x139 = state.x131 & ~state.x31;
        state.x183 = state.x15 | state.x131;
        state.x58 = state.x131 & ~state.x15;
        state.x186 = state.x61 & state.x31;
        state.x181 = state.x31 & ~state.x186;
        state.x140 = state.x181 & ~state.x15;
        state.x184 = state.x15 | state.x181;
        state.x18 = state.x141 ^ state.x61;
        state.x48 = state.x61 & state.x7;
        state.x178 = state.x61 ^ state.x31;
        state.x95 = state.x61 & ~state.x137;
        state.x95 = state.x7 ^ state.x95;
        state.x52 = state.x61 & ~state.x52;
        state.x52 = state.x37 ^ state.x52;
        state.x182 = state.x61 & state.x78;
        state.x182 = state.x7 ^ state.x182;
        state.x180 = state.x61 & ~state.x31;
        state.x180 = state.x180 & ~state.x15;
        state.x147 = state.x61 & state.x165;
        state.x147 = state.x137 ^ state.x147;
        state.x185 = state.x61 & state.x7;
        state.x185 = state.x137 ^ state.x185;
        // x137 is reused for x113 ^ (x38 & ~x30) only after the x147 and x185 steps have read the
        // x7/x37 value. It then reaches x29 through x96 and x17.
        state.x137 = state.x38 & ~state.x30;
        state.x137 = state.x113 ^ state.x137;
        state.x96 = state.x137 ^ state.x96;
        state.x17 = state.x96 ^ state.x17;
        state.x29 = state.x17 ^ state.x29;
        // x29 selects here, often as & ~x29, with x53 and x45 applied as further masks. The
        // results are folded into x2, x159, x4 and x22.
        state.x17 = state.x29 & ~state.x7;
        state.x17 = state.x128 ^ state.x17;
        state.x182 = state.x182 & ~state.x29;
        state.x182 = state.x18 ^ state.x182;
        state.x18 = state.x111 & ~state.x29;
        state.x18 = state.x37 ^ state.x18;
        state.x18 = state.x18 & ~state.x53;
        state.x147 = state.x147 & ~state.x29;
        state.x147 = state.x48 ^ state.x147;
        state.x141 = state.x141 | state.x29;
        state.x141 = state.x66 ^ state.x141;
        state.x141 = state.x141 & ~state.x53;
        state.x66 = state.x185 & ~state.x29;
        state.x66 = state.x78 ^ state.x66;
        state.x66 = state.x66 & ~state.x53;
        state.x78 = state.x165 & ~state.x29;
        state.x78 = state.x185 ^ state.x78;
        state.x78 = state.x78 & ~state.x53;
        state.x78 = state.x147 ^ state.x78;
        state.x78 = state.x45 & ~state.x78;
        state.x147 = state.x29 & ~state.x7;
        state.x147 = state.x165 ^ state.x147;
        state.x165 = state.x3 & ~state.x29;
        state.x165 = state.x52 ^ state.x165;
        state.x66 = state.x165 ^ state.x66;
        state.x66 = state.x45 & ~state.x66;
        state.x165 = state.x21 & ~state.x29;
        state.x52 = state.x29 | state.x104;
        state.x52 = state.x52 & ~state.x53;
        state.x166 = state.x166 | state.x29;
        state.x166 = state.x57 ^ state.x166;
        state.x166 = state.x53 | state.x166;
        state.x166 = state.x17 ^ state.x166;
        state.x78 = state.x166 ^ state.x78;
        state.x2 = state.x78 ^ state.x2;
        state.x78 = state.x29 & state.x27;
        state.x78 = state.x78 & ~state.x53;
        state.x78 = state.x147 ^ state.x78;
        state.x78 = state.x45 & ~state.x78;
        state.x147 = state.x95 & ~state.x29;
        state.x147 = state.x128 ^ state.x147;
        state.x52 = state.x147 ^ state.x52;
        state.x66 = state.x52 ^ state.x66;
        state.x159 = state.x66 ^ state.x159;
        state.x111 = state.x29 & ~state.x111;
        state.x111 = state.x95 ^ state.x111;
        state.x18 = state.x111 ^ state.x18;
        state.x104 = state.x29 & ~state.x104;
        state.x104 = state.x128 ^ state.x104;
        state.x141 = state.x104 ^ state.x141;
        state.x141 = state.x45 & ~state.x141;
        state.x141 = state.x18 ^ state.x141;
        state.x4 = state.x141 ^ state.x4;
        state.x27 = state.x29 & state.x27;
        state.x27 = state.x3 ^ state.x27;
        state.x27 = state.x53 | state.x27;
        state.x27 = state.x182 ^ state.x27;
        state.x78 = state.x27 ^ state.x78;
        state.x22 = state.x78 ^ state.x22;
        // Right after x22 changes, it is paired with x187. x3 = (x187 & ~x22) | x22 equals x187 |
        // x22, the same as x78. x18 = x22 & ~(x22 & ~x187) equals x22 & x187, the same as x104.
        // Example: x22=1 with x187=0 gives x78=1, x18=0 and x141=1.
        state.x78 = state.x187 | state.x22;
        state.x27 = state.x187 ^ state.x22;
        state.x182 = state.x187 & ~state.x22;
        state.x3 = state.x182 | state.x22;
        state.x141 = state.x22 & ~state.x187;
        state.x18 = state.x22 & ~state.x141;
        state.x104 = state.x22 & state.x187;
        // Starts from the masked x0 and the entry value of x117; x117 is only refreshed later. The
        // chain runs through x114 and x102 into x44.
        state.x71 = state.x0 ^ state.x71;
        state.x114 = state.x71 ^ state.x114;
        state.x114 = state.x117 & ~state.x114;
        state.x114 = state.x94 ^ state.x114;
        state.x102 = state.x114 ^ state.x102;
        state.x44 = state.x102 ^ state.x44;
        // x114 and x102 both end as x44 & ~x132 & ~x122. x102 is xored with x94 straight away,
        // while x114 keeps this value until it absorbs x44 ^ x132.
        state.x102 = state.x44 & ~state.x132;
        state.x114 = state.x102 & ~state.x122;
        state.x102 = state.x102 & ~state.x122;
        // x94 = x132 | x44, so x71 = x94 ^ (x122 | x94) reduces to x122 & ~x94. Example: x122=1
        // with x94=0 gives 1, and any set x94 bit gives 0.
        state.x94 = state.x132 | state.x44;
        state.x71 = state.x122 | state.x94;
        state.x71 = state.x94 ^ state.x71;
        state.x82 = state.x71 ^ state.x82;
        state.x82 = state.x36 | state.x82;
        state.x71 = state.x94 & ~state.x132;
        state.x71 = state.x122 | state.x71;
        state.x102 = state.x94 ^ state.x102;
        state.x102 = state.x56 & ~state.x102;
        state.x102 = state.x132 ^ state.x102;
        state.x162 = state.x102 ^ state.x162;
        state.x162 = state.x108 | state.x162;
        state.x102 = state.x132 & ~state.x44;
        state.x99 = state.x102 ^ state.x99;
        state.x99 = state.x56 & state.x99;
        state.x82 = state.x99 ^ state.x82;
        state.x82 = state.x82 & ~state.x108;
        state.x99 = state.x102 & ~state.x122;
        state.x99 = state.x99 & ~state.x56;
        state.x99 = state.x36 | state.x99;
        state.x102 = state.x102 & ~state.x122;
        state.x102 = state.x94 ^ state.x102;
        state.x101 = state.x102 ^ state.x101;
        state.x101 = state.x36 | state.x101;
        state.x102 = state.x44 ^ state.x132;
        // x0 is rebuilt as x94 ^ (x122 | x102) with x102 = x44 ^ x132. Both earlier reads of the
        // masked x0 come before this point.
        state.x0 = state.x122 | state.x102;
        state.x0 = state.x94 ^ state.x0;
        state.x128 = state.x56 & ~state.x0;
        state.x114 = state.x102 ^ state.x114;
        state.x114 = state.x56 | state.x114;
        state.x111 = state.x44 & state.x132;
        state.x72 = state.x111 ^ state.x72;
        state.x72 = state.x36 | state.x72;
        state.x95 = state.x111 & ~state.x122;
        state.x95 = state.x94 ^ state.x95;
        state.x95 = state.x36 | state.x95;
        // x66 = x111 ^ (x122 | x111) reduces to x122 & ~x111, where x111 = x44 & x132.
        state.x66 = state.x122 | state.x111;
        state.x66 = state.x111 ^ state.x66;
        state.x163 = state.x66 ^ state.x163;
        state.x163 = state.x36 | state.x163;
        state.x66 = state.x111 & state.x56;
        state.x52 = state.x122 | state.x111;
        state.x52 = state.x102 ^ state.x52;
        state.x66 = state.x52 ^ state.x66;
        state.x99 = state.x66 ^ state.x99;
        state.x66 = state.x132 & ~state.x111;
        state.x52 = state.x122 | state.x66;
        state.x52 = state.x56 & ~state.x52;
        state.x147 = state.x122 | state.x66;
        state.x147 = state.x94 ^ state.x147;
        state.x52 = state.x147 ^ state.x52;
        state.x95 = state.x52 ^ state.x95;
        state.x95 = state.x95 & ~state.x108;
        state.x71 = state.x66 ^ state.x71;
        state.x156 = state.x71 ^ state.x156;
        state.x72 = state.x156 ^ state.x72;
        state.x162 = state.x72 ^ state.x162;
        // x23 absorbs the x162 chain. It is then paired with x186, x178, x131, x61 and x127 from
        // the x61 block, with x7 and x39 used as selectors.
        state.x23 = state.x162 ^ state.x23;
        state.x162 = state.x139 ^ state.x23;
        state.x72 = state.x15 | state.x162;
        state.x156 = state.x162 & state.x15;
        state.x156 = state.x162 ^ state.x156;
        state.x156 = state.x7 & ~state.x156;
        state.x162 = state.x23 & ~state.x186;
        state.x162 = state.x131 ^ state.x162;
        state.x68 = state.x162 ^ state.x68;
        state.x68 = state.x7 & ~state.x68;
        state.x66 = state.x23 & state.x178;
        state.x66 = state.x131 ^ state.x66;
        state.x66 = state.x15 | state.x66;
        state.x52 = state.x23 & ~state.x131;
        state.x52 = state.x127 ^ state.x52;
        state.x72 = state.x52 ^ state.x72;
        state.x72 = state.x7 & ~state.x72;
        state.x52 = state.x23 & state.x61;
        state.x66 = state.x52 ^ state.x66;
        state.x72 = state.x66 ^ state.x72;
        // Masking with x39 as the last step zeroes these terms wherever x39 is 0, so x72, x68,
        // x140 and x183 contribute only on x39 bits.
        state.x72 = state.x39 & state.x72;
        state.x66 = state.x23 & ~state.x186;
        state.x66 = state.x127 ^ state.x66;
        state.x180 = state.x66 ^ state.x180;
        state.x68 = state.x180 ^ state.x68;
        state.x68 = state.x39 & state.x68;
        state.x180 = state.x23 & state.x61;
        state.x180 = state.x31 ^ state.x180;
        state.x140 = state.x180 ^ state.x140;
        state.x140 = state.x7 & state.x140;
        state.x180 = state.x23 & ~state.x131;
        state.x180 = state.x139 ^ state.x180;
        state.x140 = state.x180 ^ state.x140;
        state.x140 = state.x39 & ~state.x140;
        state.x178 = state.x23 & ~state.x178;
        state.x178 = state.x186 ^ state.x178;
        state.x58 = state.x178 ^ state.x58;
        state.x178 = state.x23 & state.x131;
        state.x178 = state.x181 ^ state.x178;
        state.x184 = state.x178 ^ state.x184;
        state.x184 = state.x7 & state.x184;
        state.x83 = state.x178 ^ state.x83;
        state.x81 = state.x83 ^ state.x81;
        state.x140 = state.x81 ^ state.x140;
        state.x140 = state.x140 ^ state.x122;
        state.x81 = state.x23 & state.x61;
        state.x81 = state.x61 ^ state.x81;
        state.x81 = state.x81 & state.x15;
        state.x81 = state.x7 & ~state.x81;
        state.x81 = state.x58 ^ state.x81;
        state.x58 = state.x23 & ~state.x131;
        state.x58 = state.x131 ^ state.x58;
        state.x183 = state.x58 ^ state.x183;
        state.x183 = state.x7 & state.x183;
        state.x183 = state.x39 & ~state.x183;
        state.x183 = state.x81 ^ state.x183;
        // Right after x32 changes, x183, x81 and x58 all receive x32 & ~x159. x131 = x32 ^ (x159 |
        // x32) reduces to x159 & ~x32, and x83 = x159 | x32.
        state.x32 = state.x183 ^ state.x32;
        state.x183 = state.x32 & ~state.x159;
        state.x81 = state.x32 & ~state.x159;
        state.x58 = state.x32 & ~state.x159;
        state.x131 = state.x159 | state.x32;
        state.x131 = state.x32 ^ state.x131;
        state.x83 = state.x159 | state.x32;
        state.x178 = state.x23 & ~state.x61;
        state.x178 = state.x139 ^ state.x178;
        state.x139 = state.x178 ^ state.x15;
        state.x184 = state.x139 ^ state.x184;
        state.x68 = state.x184 ^ state.x68;
        state.x50 = state.x68 ^ state.x50;
        // Right after x50 changes, it is paired with x4. x186 = x4 & ~(x4 & ~x50) equals x4 & x50,
        // the same as x184. x66 = x4 | (x50 & ~x4) equals x4 | x50, the same as x68. Example:
        // x4=0, x50=1 gives x180=1 and x181=0.
        state.x68 = state.x4 | state.x50;
        state.x184 = state.x50 & state.x4;
        state.x139 = state.x50 ^ state.x4;
        state.x181 = state.x4 & ~state.x50;
        state.x186 = state.x4 & ~state.x181;
        state.x180 = state.x50 & ~state.x4;
        state.x66 = state.x4 | state.x180;
        state.x178 = state.x15 | state.x178;
        state.x178 = state.x162 ^ state.x178;
        state.x156 = state.x178 ^ state.x156;
        state.x72 = state.x156 ^ state.x72;
        state.x54 = state.x72 ^ state.x54;
        // x71 = x56 | x71 still reads the entry value of x56, because x56 is first assigned a few
        // steps later.
        state.x71 = state.x56 | state.x71;
        state.x71 = state.x0 ^ state.x71;
        state.x71 = state.x71 & ~state.x36;
        state.x111 = state.x56 | state.x111;
        state.x163 = state.x111 ^ state.x163;
        state.x163 = state.x108 | state.x163;
        state.x163 = state.x99 ^ state.x163;
        // Right after x117 changes, it is paired with x134 in every two-input form. For x117=1 and
        // x134=0: x163 = x117 & ~x134 is 1, x158 = x134 & ~x117 is 0, x130 = x134 | x117 is 1, x57
        // = x134 & x117 is 0, and x176 = x134 ^ x117 is 1.
        state.x117 = state.x163 ^ state.x117;
        state.x163 = state.x117 & ~state.x134;
        state.x99 = state.x163 & ~state.x11;
        state.x99 = state.x117 ^ state.x99;
        state.x111 = state.x161 | state.x99;
        state.x111 = state.x117 ^ state.x111;
        state.x111 = state.x41 | state.x111;
        // x56 and x0 both receive x163 & ~x161. x0 then absorbs x52 and x41 and, much later, x17,
        // while x56 absorbs x182 and is gated by x41 and x112.
        state.x56 = state.x163 & ~state.x161;
        state.x0 = state.x163 & ~state.x161;
        state.x158 = state.x117 & ~state.x158;
        state.x158 = state.x1 ^ state.x158;
        state.x1 = state.x129 & state.x158;
        state.x72 = state.x117 | state.x67;
        state.x72 = state.x72 & ~state.x129;
        state.x72 = state.x158 ^ state.x72;
        state.x158 = state.x134 & ~state.x117;
        state.x156 = state.x158 & ~state.x11;
        state.x178 = state.x156 & ~state.x161;
        state.x156 = state.x161 | state.x156;
        state.x130 = state.x117 | state.x130;
        state.x130 = state.x64 ^ state.x130;
        state.x1 = state.x130 ^ state.x1;
        state.x130 = state.x134 | state.x117;
        state.x162 = state.x11 | state.x130;
        state.x127 = state.x161 | state.x130;
        state.x127 = state.x130 ^ state.x127;
        state.x52 = state.x130 & ~state.x11;
        state.x52 = state.x134 ^ state.x52;
        state.x0 = state.x52 ^ state.x0;
        state.x0 = state.x41 | state.x0;
        state.x52 = state.x130 & ~state.x11;
        state.x147 = state.x130 & ~state.x11;
        // x94 = x130 & ~x117 reduces to x134 & ~x117, because x130 = x134 | x117. Likewise, x96 =
        // x117 & ~x57 reduces to x117 & ~x134.
        state.x94 = state.x130 & ~state.x117;
        state.x166 = state.x11 | state.x94;
        state.x166 = state.x163 ^ state.x166;
        state.x17 = state.x130 & ~state.x11;
        state.x17 = state.x161 | state.x17;
        state.x168 = state.x117 & state.x168;
        state.x168 = state.x129 & ~state.x168;
        state.x57 = state.x134 & state.x117;
        state.x185 = state.x57 & ~state.x11;
        state.x185 = state.x117 ^ state.x185;
        state.x48 = state.x161 | state.x185;
        state.x185 = state.x185 & state.x161;
        state.x185 = state.x117 ^ state.x185;
        state.x185 = state.x41 | state.x185;
        state.x96 = state.x117 & ~state.x57;
        state.x137 = state.x11 | state.x96;
        state.x137 = state.x130 ^ state.x137;
        state.x156 = state.x137 ^ state.x156;
        state.x111 = state.x156 ^ state.x111;
        state.x147 = state.x96 ^ state.x147;
        state.x73 = state.x147 ^ state.x73;
        state.x73 = state.x73 & ~state.x41;
        state.x73 = state.x127 ^ state.x73;
        state.x73 = state.x112 & ~state.x73;
        state.x178 = state.x57 ^ state.x178;
        state.x127 = state.x57 & ~state.x11;
        state.x127 = state.x158 ^ state.x127;
        state.x158 = state.x11 | state.x117;
        state.x158 = state.x130 ^ state.x158;
        state.x158 = state.x161 & ~state.x158;
        state.x158 = state.x117 ^ state.x158;
        state.x158 = state.x158 & ~state.x41;
        state.x6 = state.x6 & ~state.x117;
        state.x74 = state.x117 & state.x74;
        state.x74 = state.x98 ^ state.x74;
        state.x74 = state.x129 & state.x74;
        state.x74 = state.x176 ^ state.x74;
        state.x74 = state.x161 | state.x74;
        state.x74 = state.x1 ^ state.x74;
        // Second update of x42. The steps that follow read the x186 and x180 values from the
        // x50/x4 pairing and the updated x124.
        state.x42 = state.x74 ^ state.x42;
        state.x74 = state.x42 & ~state.x186;
        state.x74 = state.x50 ^ state.x74;
        state.x74 = state.x124 | state.x74;
        state.x1 = state.x42 & ~state.x180;
        state.x176 = state.x134 ^ state.x117;
        state.x98 = state.x176 & ~state.x11;
        state.x98 = state.x57 ^ state.x98;
        state.x48 = state.x98 ^ state.x48;
        state.x185 = state.x48 ^ state.x185;
        state.x162 = state.x176 ^ state.x162;
        state.x17 = state.x162 ^ state.x17;
        state.x0 = state.x17 ^ state.x0;
        state.x73 = state.x0 ^ state.x73;
        // Right after x14 changes, it is paired with x187 and x22 and their derived terms. x73 =
        // x187 ^ (x14 & x187) equals x187 & ~x14. x48 = x187 ^ (x14 & ~x187) equals x14 | x187.
        // Example: x14=1, x187=0 gives x73=0 and x48=1.
        state.x14 = state.x73 ^ state.x14;
        state.x73 = state.x14 & state.x187;
        state.x73 = state.x187 ^ state.x73;
        state.x0 = state.x78 ^ state.x14;
        state.x17 = state.x14 & state.x187;
        state.x17 = state.x22 ^ state.x17;
        state.x162 = state.x14 & state.x141;
        state.x48 = state.x14 & ~state.x187;
        state.x48 = state.x187 ^ state.x48;
        state.x98 = state.x14 & state.x22;
        state.x98 = state.x141 ^ state.x98;
        state.x57 = state.x14 & state.x182;
        state.x57 = state.x3 ^ state.x57;
        state.x3 = state.x14 & state.x3;
        state.x3 = state.x104 ^ state.x3;
        state.x130 = state.x14 & ~state.x27;
        state.x130 = state.x141 ^ state.x130;
        state.x147 = state.x14 & ~state.x187;
        state.x147 = state.x22 ^ state.x147;
        state.x96 = state.x14 & ~state.x187;
        state.x96 = state.x182 ^ state.x96;
        state.x156 = state.x14 & state.x27;
        state.x156 = state.x27 ^ state.x156;
        state.x137 = state.x14 & ~state.x78;
        state.x137 = state.x104 ^ state.x137;
        state.x104 = state.x14 & state.x187;
        state.x104 = state.x182 ^ state.x104;
        state.x182 = state.x176 & ~state.x11;
        state.x182 = state.x163 ^ state.x182;
        state.x56 = state.x182 ^ state.x56;
        state.x56 = state.x56 & ~state.x41;
        state.x56 = state.x112 & ~state.x56;
        state.x182 = state.x161 | state.x176;
        state.x182 = state.x99 ^ state.x182;
        state.x182 = state.x182 & ~state.x41;
        state.x182 = state.x178 ^ state.x182;
        state.x182 = state.x112 & state.x182;
        state.x182 = state.x111 ^ state.x182;
        state.x105 = state.x182 ^ state.x105;
        state.x52 = state.x176 ^ state.x52;
        state.x52 = state.x161 | state.x52;
        state.x52 = state.x166 ^ state.x52;
        state.x158 = state.x52 ^ state.x158;
        state.x56 = state.x158 ^ state.x56;
        state.x36 = state.x56 ^ state.x36;
        state.x172 = state.x172 & ~state.x117;
        state.x93 = state.x117 & state.x93;
        state.x93 = state.x129 & state.x93;
        state.x119 = state.x117 & ~state.x119;
        state.x119 = state.x177 ^ state.x119;
        state.x119 = state.x129 & state.x119;
        state.x119 = state.x6 ^ state.x119;
        state.x119 = state.x161 | state.x119;
        state.x173 = state.x117 & state.x173;
        state.x173 = state.x97 ^ state.x173;
        state.x173 = state.x129 & state.x173;
        state.x173 = state.x172 ^ state.x173;
        state.x173 = state.x161 | state.x173;
        state.x173 = state.x72 ^ state.x173;
        // Second update of x38. Every earlier x38 read in this method used the value from the x128
        // chain.
        state.x38 = state.x173 ^ state.x38;
        state.x173 = state.x161 | state.x117;
        state.x173 = state.x127 ^ state.x173;
        state.x173 = state.x41 | state.x173;
        state.x174 = state.x117 & ~state.x174;
        state.x174 = state.x60 ^ state.x174;
        state.x60 = state.x11 | state.x117;
        state.x60 = state.x161 | state.x60;
        state.x60 = state.x94 ^ state.x60;
        state.x173 = state.x60 ^ state.x173;
        state.x173 = state.x112 & ~state.x173;
        state.x173 = state.x185 ^ state.x173;
        // Right after x76 changes, it is paired with x32 and x159. x97 = x32 & ~(x32 & ~x76)
        // equals x32 & x76. x56 = x32 | (x76 & ~x32) equals x32 | x76. Example: x32=1, x76=0 gives
        // x172=1 and x97=0.
        state.x76 = state.x173 ^ state.x76;
        state.x173 = state.x32 | state.x76;
        state.x185 = state.x159 | state.x173;
        state.x173 = state.x159 | state.x173;
        state.x173 = state.x76 ^ state.x173;
        state.x60 = state.x76 ^ state.x32;
        state.x94 = state.x159 | state.x60;
        state.x127 = state.x60 & ~state.x159;
        state.x72 = state.x60 ^ state.x159;
        state.x172 = state.x32 & ~state.x76;
        state.x97 = state.x32 & ~state.x172;
        state.x97 = state.x159 | state.x97;
        state.x97 = state.x172 ^ state.x97;
        state.x183 = state.x172 ^ state.x183;
        state.x127 = state.x172 ^ state.x127;
        state.x6 = state.x76 & state.x32;
        state.x6 = state.x6 ^ state.x159;
        state.x177 = state.x76 & ~state.x32;
        state.x56 = state.x32 | state.x177;
        state.x94 = state.x56 ^ state.x94;
        state.x56 = state.x56 & ~state.x159;
        state.x56 = state.x76 ^ state.x56;
        state.x158 = state.x159 | state.x177;
        state.x158 = state.x60 ^ state.x158;
        state.x60 = state.x177 & ~state.x159;
        state.x58 = state.x177 ^ state.x58;
        state.x171 = state.x117 & ~state.x171;
        state.x171 = state.x154 ^ state.x171;
        state.x171 = state.x129 & ~state.x171;
        state.x171 = state.x174 ^ state.x171;
        state.x119 = state.x171 ^ state.x119;
        // x24 is assigned only here, so the x145 step near the top read its entry value. From here
        // on, x86 selects the x24-based terms: where x86 is 0, an x86 & ~t step yields 0 and the
        // following xor passes its other operand through.
        state.x24 = state.x119 ^ state.x24;
        state.x173 = state.x173 & ~state.x24;
        state.x173 = state.x72 ^ state.x173;
        state.x119 = state.x131 & state.x24;
        state.x119 = state.x83 ^ state.x119;
        state.x119 = state.x86 & ~state.x119;
        state.x56 = state.x24 | state.x56;
        state.x81 = state.x24 & ~state.x81;
        state.x81 = state.x94 ^ state.x81;
        state.x131 = state.x131 & state.x24;
        state.x131 = state.x185 ^ state.x131;
        state.x119 = state.x131 ^ state.x119;
        state.x131 = state.x172 & ~state.x24;
        state.x131 = state.x172 ^ state.x131;
        state.x131 = state.x86 & ~state.x131;
        state.x131 = state.x81 ^ state.x131;
        state.x158 = state.x24 & ~state.x158;
        state.x158 = state.x72 ^ state.x158;
        state.x83 = state.x24 & ~state.x83;
        state.x83 = state.x127 ^ state.x83;
        state.x83 = state.x86 & ~state.x83;
        state.x83 = state.x56 ^ state.x83;
        state.x172 = state.x24 & ~state.x172;
        state.x172 = state.x76 ^ state.x172;
        state.x172 = state.x86 & ~state.x172;
        state.x172 = state.x173 ^ state.x172;
        state.x97 = state.x97 ^ state.x24;
        state.x173 = state.x24 & ~state.x6;
        state.x173 = state.x76 ^ state.x173;
        state.x173 = state.x173 & state.x86;
        state.x173 = state.x97 ^ state.x173;
        state.x6 = state.x24 | state.x6;
        state.x6 = state.x72 ^ state.x6;
        state.x6 = state.x86 & ~state.x6;
        state.x72 = state.x32 | state.x24;
        state.x58 = state.x58 & state.x24;
        state.x58 = state.x183 ^ state.x58;
        state.x58 = state.x86 & ~state.x58;
        state.x58 = state.x158 ^ state.x58;
        state.x158 = state.x24 & ~state.x32;
        state.x60 = state.x60 & state.x24;
        state.x60 = state.x32 ^ state.x60;
        state.x6 = state.x60 ^ state.x6;
        state.x60 = state.x24 & ~state.x32;
        state.x175 = state.x117 & state.x175;
        state.x175 = state.x136 ^ state.x175;
        state.x93 = state.x175 ^ state.x93;
        state.x93 = state.x93 & ~state.x161;
        state.x64 = state.x117 & ~state.x64;
        state.x64 = state.x167 ^ state.x64;
        state.x168 = state.x64 ^ state.x168;
        state.x93 = state.x168 ^ state.x93;
        // x44 here is still the x102-chain value, because x44 is rewritten only later in the x115
        // block. x122 is then assigned its only new value, and the x114, x71 and x95 steps read
        // it.
        state.x93 = state.x93 ^ state.x44;
        state.x122 = state.x44 & ~state.x122;
        state.x122 = state.x102 ^ state.x122;
        state.x114 = state.x122 ^ state.x114;
        state.x71 = state.x114 ^ state.x71;
        state.x95 = state.x71 ^ state.x95;
        // Right after x115 changes, it is paired with x9. x95 = x9 & ~x115, x114 = x115 & x9, x100
        // = x115 & ~x9 and x71 = x115 ^ x9, and these are then combined with x134, x63, x89 and
        // x112.
        state.x115 = state.x95 ^ state.x115;
        state.x95 = state.x9 & ~state.x115;
        state.x71 = state.x134 & state.x95;
        state.x114 = state.x115 & state.x9;
        state.x102 = state.x134 & state.x114;
        state.x102 = state.x95 ^ state.x102;
        state.x102 = state.x63 | state.x102;
        state.x95 = state.x9 | state.x115;
        state.x95 = state.x134 & ~state.x95;
        state.x95 = state.x95 & state.x63;
        state.x95 = state.x100 ^ state.x95;
        state.x100 = state.x115 & ~state.x9;
        state.x44 = state.x134 & state.x100;
        state.x44 = state.x100 ^ state.x44;
        state.x44 = state.x44 & state.x63;
        state.x71 = state.x100 ^ state.x71;
        state.x168 = state.x63 | state.x71;
        state.x71 = state.x71 & state.x63;
        state.x100 = state.x9 | state.x100;
        state.x64 = state.x134 & state.x100;
        state.x64 = state.x114 ^ state.x64;
        state.x71 = state.x64 ^ state.x71;
        state.x100 = state.x100 ^ state.x134;
        state.x100 = state.x63 & state.x100;
        state.x100 = state.x142 ^ state.x100;
        state.x100 = state.x89 & ~state.x100;
        state.x142 = state.x115 & ~state.x63;
        state.x142 = state.x148 ^ state.x142;
        state.x142 = state.x89 & ~state.x142;
        state.x142 = state.x71 ^ state.x142;
        state.x142 = state.x142 & ~state.x112;
        state.x71 = state.x115 ^ state.x9;
        state.x144 = state.x71 ^ state.x144;
        state.x144 = state.x89 & state.x144;
        state.x144 = state.x95 ^ state.x144;
        state.x95 = state.x134 & ~state.x71;
        state.x95 = state.x9 ^ state.x95;
        state.x148 = state.x63 | state.x95;
        state.x95 = state.x63 | state.x95;
        state.x64 = state.x134 & ~state.x71;
        state.x64 = state.x115 ^ state.x64;
        state.x95 = state.x64 ^ state.x95;
        state.x95 = state.x89 & ~state.x95;
        state.x95 = state.x168 ^ state.x95;
        state.x95 = state.x95 & ~state.x112;
        state.x168 = state.x134 & ~state.x71;
        state.x168 = state.x63 | state.x168;
        state.x114 = state.x134 & ~state.x115;
        state.x114 = state.x71 ^ state.x114;
        state.x114 = state.x114 ^ state.x63;
        state.x138 = state.x115 ^ state.x138;
        state.x102 = state.x138 ^ state.x102;
        state.x19 = state.x102 ^ state.x19;
        state.x95 = state.x19 ^ state.x95;
        state.x30 = state.x95 ^ state.x30;
        state.x17 = state.x17 & ~state.x30;
        state.x95 = state.x89 & state.x138;
        state.x95 = state.x114 ^ state.x95;
        state.x142 = state.x95 ^ state.x142;
        // Right after x40 changes, it is paired with x24 and x32. x127 = x24 & ~(x24 & ~x40)
        // equals x24 & x40. x167 = x24 | (x40 & ~x24) equals x24 | x40. Example: x24=1, x40=0
        // gives x56=1 and x127=0.
        state.x40 = state.x142 ^ state.x40;
        state.x142 = state.x40 ^ state.x24;
        state.x95 = state.x32 | state.x40;
        state.x95 = state.x142 ^ state.x95;
        state.x114 = state.x40 & ~state.x24;
        state.x19 = state.x114 & ~state.x32;
        state.x102 = state.x114 & ~state.x32;
        state.x167 = state.x24 | state.x114;
        state.x175 = state.x167 & ~state.x32;
        state.x136 = state.x167 & ~state.x32;
        state.x136 = state.x24 ^ state.x136;
        state.x60 = state.x114 ^ state.x60;
        state.x183 = state.x114 & ~state.x32;
        state.x183 = state.x24 ^ state.x183;
        state.x97 = state.x40 | state.x24;
        state.x72 = state.x97 ^ state.x72;
        state.x97 = state.x40 & ~state.x32;
        state.x56 = state.x24 & ~state.x40;
        state.x102 = state.x56 ^ state.x102;
        state.x127 = state.x24 & ~state.x56;
        state.x175 = state.x127 ^ state.x175;
        state.x81 = state.x32 | state.x127;
        state.x81 = state.x56 ^ state.x81;
        state.x185 = state.x56 & ~state.x32;
        state.x185 = state.x167 ^ state.x185;
        state.x167 = state.x56 ^ state.x32;
        state.x94 = state.x40 & ~state.x32;
        state.x94 = state.x40 ^ state.x94;
        state.x171 = state.x40 & state.x24;
        state.x171 = state.x171 & ~state.x32;
        state.x171 = state.x127 ^ state.x171;
        state.x148 = state.x138 ^ state.x148;
        state.x148 = state.x89 & state.x148;
        state.x168 = state.x138 ^ state.x168;
        state.x148 = state.x168 ^ state.x148;
        state.x148 = state.x148 | state.x112;
        state.x148 = state.x144 ^ state.x148;
        state.x12 = state.x148 ^ state.x12;
        state.x148 = state.x134 & state.x115;
        state.x148 = state.x71 ^ state.x148;
        state.x71 = state.x63 & state.x148;
        state.x71 = state.x138 ^ state.x71;
        state.x100 = state.x71 ^ state.x100;
        state.x148 = state.x63 & ~state.x148;
        state.x148 = state.x64 ^ state.x148;
        state.x148 = state.x89 & state.x148;
        state.x148 = state.x44 ^ state.x148;
        state.x148 = state.x112 | state.x148;
        state.x148 = state.x100 ^ state.x148;
        // Right after x26 changes, it is combined with x4, x50, x181, x186, x139 and the second
        // x42 value, and x124 masks several results. x148 = x4 ^ (x26 & x4) reduces to x4 & ~x26
        // before the x42 mask is applied.
        state.x26 = state.x148 ^ state.x26;
        state.x148 = state.x26 & state.x4;
        state.x148 = state.x4 ^ state.x148;
        state.x148 = state.x42 & ~state.x148;
        state.x100 = state.x26 & state.x180;
        state.x100 = state.x4 ^ state.x100;
        state.x44 = state.x42 & ~state.x100;
        state.x100 = state.x42 & ~state.x100;
        state.x64 = state.x4 ^ state.x26;
        state.x64 = state.x42 & ~state.x64;
        state.x71 = state.x26 & state.x139;
        state.x71 = state.x139 ^ state.x71;
        state.x138 = state.x42 & ~state.x26;
        state.x144 = state.x26 & state.x4;
        state.x144 = state.x186 ^ state.x144;
        state.x144 = state.x42 & ~state.x144;
        state.x168 = state.x26 & ~state.x180;
        state.x168 = state.x181 ^ state.x168;
        state.x138 = state.x168 ^ state.x138;
        state.x148 = state.x168 ^ state.x148;
        state.x148 = state.x148 & ~state.x124;
        state.x168 = state.x26 & ~state.x4;
        state.x168 = state.x181 ^ state.x168;
        state.x168 = state.x42 & state.x168;
        state.x127 = state.x26 & state.x181;
        state.x127 = state.x181 ^ state.x127;
        state.x174 = state.x26 & ~state.x181;
        state.x174 = state.x50 ^ state.x174;
        state.x64 = state.x174 ^ state.x64;
        state.x64 = state.x64 & ~state.x124;
        state.x68 = state.x26 & ~state.x68;
        state.x68 = state.x68 & ~state.x42;
        state.x68 = state.x124 | state.x68;
        state.x68 = state.x138 ^ state.x68;
        state.x138 = state.x26 & state.x50;
        state.x138 = state.x186 ^ state.x138;
        state.x138 = state.x42 & ~state.x138;
        state.x174 = state.x26 & state.x4;
        state.x174 = state.x42 & ~state.x174;
        state.x174 = state.x71 ^ state.x174;
        state.x174 = state.x174 & ~state.x124;
        state.x177 = state.x26 & ~state.x181;
        state.x177 = state.x4 ^ state.x177;
        // x1 = x42 & ~x180 absorbs x177 = x4 ^ (x26 & ~x181). x74 then absorbs x1, and at that
        // point x74 still holds the x124-ORed value from the second x42 update.
        state.x1 = state.x177 ^ state.x1;
        state.x74 = state.x1 ^ state.x74;
    }
}
