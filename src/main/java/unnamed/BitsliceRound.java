/*
 * Applies one fixed, branch-free run of AND, AND-NOT, OR and XOR assignments to the integer words
 * of a CipherState that the object is built with. Words are read and overwritten in place, and
 * many serve as scratch for several unrelated terms. Each chain of steps usually ends by
 * XOR-folding its result into one word that later chains then read, so the statements only work in
 * this exact order. Because only bitwise operators are used, every bit position is computed on its
 * own, so each bit lane runs the same circuit at once. Results leave only through the state
 * object, where code holding the same CipherState sees them after transform returns.
 */
package unnamed;

/**
 * Keeps nothing but the state reference, so two instances built on one CipherState act on the very
 * same words and each call sees what the other wrote.
 */
final class BitsliceRound implements BlockTransform {
	/**
	 * Set only by the constructor; if it is null, the first statement of transform throws
	 * NullPointerException before any word changes.
	 */
	private CipherState state;

	/**
	 * Stores the caller's reference as is, so writes made by transform show up in the caller's
	 * CipherState with no copy-back step.
	 */
	BitsliceRound(CipherState state) {
		this.state = state;
	}

	// Updates the bitsliced words of the shared state in place; the buffers are not read or written.
	@Override
	public final void transform(byte[] input, byte[] output) {
		state.w118 = state.w29 & ~state.w45;
		state.w149 = state.w118 ^ state.w149;
		// This second value of w118, w103 XOR (w53 OR w45), is left alone until 165, where w37
		// masks it; any new write to w118 in between would change that step.
		state.w118 = state.w53 | state.w45;
		state.w118 = state.w103 ^ state.w118;
		// w88 holds w45 XOR w29 and serves 19 and 20 now and 253 much later; nothing writes it in
		// between.
		state.w88 = state.w45 ^ state.w29;
		state.w141 = state.w88 ^ state.w53;
		state.w77 = state.w88 & ~state.w53;
		state.w139 = state.w45 & state.w29;
		state.w140 = state.w139 & ~state.w53;
		state.w140 = state.w139 ^ state.w140;
		// w159 and w112 both start from w53 OR w139; w159 is XORed with w103 at once, while w112
		// waits until 159 for w37.
		state.w159 = state.w53 | state.w139;
		state.w159 = state.w103 ^ state.w159;
		state.w112 = state.w53 | state.w139;
		// Since w139 is w45 AND w29, w104 works out to w29 AND NOT w45: a bit with w29=1, w45=0
		// gives w139=0 and so w104=1.
		state.w104 = state.w29 & ~state.w139;
		state.w67 = state.w53 | state.w104;
		state.w67 = state.w103 ^ state.w67;
		// w164 and w129 share the term w139 AND NOT w53, XORed with w45 and w29 in turn; both are
		// kept untouched until w37 is known at 191 and 254.
		state.w164 = state.w139 & ~state.w53;
		state.w164 = state.w45 ^ state.w164;
		state.w129 = state.w139 & ~state.w53;
		state.w129 = state.w29 ^ state.w129;
		// This chain takes w82 and w72 from their stored values, mixes them with w34, w99, w100
		// and w50, and XOR-folds the result into w7; every later step that masks with w7, first at
		// 152, relies on this fold having run.
		state.w82 = state.w82 & ~state.w34;
		state.w82 = state.w99 ^ state.w82;
		state.w72 = state.w34 | state.w72;
		state.w72 = state.w100 ^ state.w72;
		state.w72 = state.w50 & ~state.w72;
		state.w72 = state.w82 ^ state.w72;
		state.w7 = state.w72 ^ state.w7;
		// The folds cascade: each XOR takes the word just changed, so w25 ends as old w25 XOR old
		// w85 XOR old w73 XOR old w133 XOR the fresh w72 term.
		state.w72 = state.w26 & state.w34;
		state.w72 = state.w2 ^ state.w72;
		state.w133 = state.w72 ^ state.w133;
		state.w73 = state.w133 ^ state.w73;
		state.w85 = state.w73 ^ state.w85;
		state.w25 = state.w85 ^ state.w25;
		// w85 = w17 AND NOT w25 and w73 = w25 OR w17 are both computed from the new w25 and parked
		// until 651 and 634.
		state.w85 = state.w17 & ~state.w25;
		state.w73 = state.w25 | state.w17;
		state.w133 = state.w25 | state.w17;
		state.w133 = state.w17 ^ state.w133;
		state.w133 = state.w33 & ~state.w133;
		state.w133 = state.w133 & ~state.w9;
		// w25 OR w106 is held in w106 until 107, where the w155 term is XORed into it.
		state.w106 = state.w25 | state.w106;
		// w117 goes from its stored value through w155 into w132, which is folded into w57; w57
		// and w41 then drive most terms up to 133.
		state.w117 = state.w117 & ~state.w34;
		state.w117 = state.w155 ^ state.w117;
		state.w132 = state.w117 ^ state.w132;
		state.w57 = state.w132 ^ state.w57;
		// w132 = w57 AND w41 is XORed into the stored w147 before the OR with w3 and the final XOR
		// with w57.
		state.w132 = state.w57 & state.w41;
		state.w147 = state.w132 ^ state.w147;
		state.w147 = state.w147 | state.w3;
		state.w147 = state.w57 ^ state.w147;
		state.w117 = state.w33 & state.w132;
		state.w117 = state.w132 ^ state.w117;
		state.w102 = state.w117 ^ state.w102;
		state.w102 = state.w25 | state.w102;
		// Because w132 is w57 AND w41, w117 becomes w41 AND NOT w57; w155 and w72 then take the
		// same value, w33 AND NOT w117, and go their own ways at 104 and 69.
		state.w117 = state.w41 & ~state.w132;
		state.w155 = state.w33 & ~state.w117;
		state.w72 = state.w33 & ~state.w117;
		state.w72 = state.w3 & ~state.w72;
		state.w82 = state.w117 ^ state.w33;
		// w100 keeps bits set in w33 and w41 but clear in w57; w99 takes the w3 bits outside it,
		// and both return at 89 and 122.
		state.w100 = state.w41 & ~state.w57;
		state.w100 = state.w33 & state.w100;
		state.w99 = state.w3 & ~state.w100;
		// w119 is XOR-folded with w57 to build w74, then overwritten at 79 with w33 AND w57 for
		// the w81 chain.
		state.w119 = state.w57 ^ state.w119;
		state.w74 = state.w119 | state.w3;
		state.w74 = state.w25 | state.w74;
		state.w74 = state.w119 ^ state.w74;
		state.w74 = state.w49 | state.w74;
		state.w119 = state.w33 & state.w57;
		state.w56 = state.w119 & ~state.w3;
		// w154 is updated in place at 82 and read again at 83 and 114, so those reads rely on this
		// update coming first.
		state.w124 = state.w57 & ~state.w41;
		state.w154 = state.w124 ^ state.w154;
		state.w124 = state.w3 & state.w154;
		state.w124 = state.w25 | state.w124;
		state.w138 = state.w57 | state.w41;
		state.w66 = state.w138 ^ state.w66;
		state.w72 = state.w66 ^ state.w72;
		state.w102 = state.w72 ^ state.w102;
		state.w99 = state.w138 ^ state.w99;
		state.w99 = state.w99 & ~state.w25;
		state.w72 = state.w3 & ~state.w57;
		// w66 = w57 XOR w41 stays fixed to the end and seeds w81, w143, w155, w124 and w144.
		state.w66 = state.w57 ^ state.w41;
		// The w81 chain stacks AND, AND-NOT and OR steps with w33, w3, w25 and w49, adds the w102
		// term and is folded into w105, which later gates w123, w134, w137, w141, w91 and w96.
		state.w81 = state.w33 & state.w66;
		state.w81 = state.w117 ^ state.w81;
		state.w81 = state.w3 & ~state.w81;
		state.w81 = state.w119 ^ state.w81;
		state.w81 = state.w81 & ~state.w25;
		state.w81 = state.w56 ^ state.w81;
		state.w81 = state.w49 | state.w81;
		state.w81 = state.w102 ^ state.w81;
		state.w105 = state.w81 ^ state.w105;
		state.w143 = state.w66 ^ state.w143;
		state.w143 = state.w143 ^ state.w3;
		// w155 is scratch for three terms in a row: 104-107 end in w106, 108-110 in w99, 111-115
		// in w124; each use finishes before the next overwrite, so the order of these groups
		// matters.
		state.w155 = state.w66 ^ state.w155;
		state.w155 = state.w155 & ~state.w3;
		state.w155 = state.w82 ^ state.w155;
		state.w106 = state.w155 ^ state.w106;
		state.w155 = state.w3 & state.w66;
		state.w155 = state.w82 ^ state.w155;
		state.w99 = state.w155 ^ state.w99;
		state.w155 = state.w33 & state.w66;
		state.w155 = state.w132 ^ state.w155;
		state.w155 = state.w155 | state.w3;
		state.w155 = state.w154 ^ state.w155;
		state.w124 = state.w155 ^ state.w124;
		state.w124 = state.w124 & ~state.w49;
		state.w124 = state.w106 ^ state.w124;
		// Folds the w124 term into w0, which masks and ORs terms from 250 on, including the w32
		// and w24 families.
		state.w0 = state.w124 ^ state.w0;
		// w124 is reused: it now starts from w33 AND NOT w66 and ends folded into w74 and then
		// into w14.
		state.w124 = state.w33 & ~state.w66;
		state.w124 = state.w138 ^ state.w124;
		state.w124 = state.w124 | state.w3;
		state.w124 = state.w100 ^ state.w124;
		state.w124 = state.w124 & ~state.w25;
		state.w124 = state.w143 ^ state.w124;
		state.w74 = state.w124 ^ state.w74;
		state.w14 = state.w74 ^ state.w14;
		// w144 is folded with w66 and the chain ends in w36; w72 is then set to w6 OR w36 and is
		// kept unread until 606.
		state.w144 = state.w66 ^ state.w144;
		state.w72 = state.w144 ^ state.w72;
		state.w72 = state.w25 | state.w72;
		state.w72 = state.w147 ^ state.w72;
		state.w72 = state.w72 | state.w49;
		state.w72 = state.w99 ^ state.w72;
		state.w36 = state.w72 ^ state.w36;
		state.w72 = state.w6 | state.w36;
		// w59 is mixed with w130 and w18 and folded into w48, which masks several terms and enters
		// w149 at 238 before 625 replaces it.
		state.w59 = state.w130 | state.w59;
		state.w59 = state.w18 ^ state.w59;
		state.w48 = state.w59 ^ state.w48;
		state.w70 = state.w70 & state.w48;
		state.w70 = state.w123 ^ state.w70;
		// w150 is set here from the new w48 and kept until 287; w131 at 143-144 likewise waits
		// until 628, with no writes to either in between.
		state.w150 = state.w48 & ~state.w150;
		state.w150 = state.w122 ^ state.w150;
		state.w150 = state.w150 & ~state.w86;
		state.w131 = state.w48 & ~state.w131;
		state.w131 = state.w153 ^ state.w131;
		state.w93 = state.w48 & ~state.w93;
		state.w93 = state.w114 ^ state.w93;
		state.w93 = state.w86 | state.w93;
		state.w93 = state.w70 ^ state.w93;
		// After this fold, w37 is read by most steps from 150 to 275, and all of them assume this
		// new value.
		state.w37 = state.w93 ^ state.w37;
		state.w93 = state.w37 | state.w103;
		state.w93 = state.w157 ^ state.w93;
		state.w93 = state.w7 & ~state.w93;
		state.w141 = state.w141 ^ state.w37;
		state.w157 = state.w37 & ~state.w146;
		state.w157 = state.w140 ^ state.w157;
		state.w70 = state.w157 & state.w7;
		state.w70 = state.w157 ^ state.w70;
		state.w70 = state.w61 & ~state.w70;
		state.w112 = state.w37 | state.w112;
		state.w112 = state.w77 ^ state.w112;
		state.w112 = state.w7 & state.w112;
		state.w159 = state.w159 & ~state.w37;
		state.w159 = state.w89 ^ state.w159;
		state.w159 = state.w7 & ~state.w159;
		state.w118 = state.w37 & ~state.w118;
		state.w118 = state.w146 ^ state.w118;
		state.w159 = state.w118 ^ state.w159;
		state.w158 = state.w158 & ~state.w37;
		state.w158 = state.w53 ^ state.w158;
		state.w93 = state.w158 ^ state.w93;
		state.w93 = state.w61 & state.w93;
		state.w140 = state.w140 & ~state.w37;
		state.w140 = state.w139 ^ state.w140;
		state.w140 = state.w7 & ~state.w140;
		state.w140 = state.w141 ^ state.w140;
		state.w93 = state.w140 ^ state.w93;
		state.w2 = state.w93 ^ state.w2;
		// w93, w140 and w158 all start as w135 OR w2 and are developed separately at 452, 502 and
		// 239; w141 (w135 AND NOT w2) waits until 986, and 182-183 reduce w118 to w2 AND NOT w135.
		state.w93 = state.w135 | state.w2;
		state.w140 = state.w135 | state.w2;
		state.w141 = state.w135 & ~state.w2;
		state.w158 = state.w135 | state.w2;
		state.w118 = state.w2 | state.w135;
		state.w118 = state.w135 ^ state.w118;
		// w149 still holds its value from 15 here, so w103 mixes the opening terms with w37; it is
		// read again at 278.
		state.w103 = state.w37 | state.w103;
		state.w103 = state.w149 ^ state.w103;
		state.w67 = state.w37 | state.w67;
		state.w67 = state.w146 ^ state.w67;
		state.w112 = state.w67 ^ state.w112;
		state.w67 = state.w21 & ~state.w37;
		state.w146 = state.w146 & ~state.w37;
		state.w146 = state.w164 ^ state.w146;
		// w164 = w37 OR w5 feeds w149 and w89 as w21 AND w164; 195 then trims w164 to w37 AND NOT
		// w5.
		state.w164 = state.w37 | state.w5;
		state.w149 = state.w21 & state.w164;
		state.w89 = state.w21 & state.w164;
		state.w164 = state.w164 & ~state.w5;
		state.w149 = state.w164 ^ state.w149;
		state.w149 = state.w29 & ~state.w149;
		state.w164 = state.w21 & ~state.w37;
		state.w157 = state.w21 & state.w37;
		state.w114 = state.w5 & ~state.w37;
		state.w89 = state.w114 ^ state.w89;
		state.w101 = state.w89 ^ state.w101;
		state.w101 = state.w84 & state.w101;
		state.w114 = state.w21 & state.w114;
		state.w114 = state.w5 ^ state.w114;
		state.w89 = state.w37 & state.w5;
		state.w157 = state.w89 ^ state.w157;
		state.w157 = state.w29 & ~state.w157;
		state.w157 = state.w114 ^ state.w157;
		state.w153 = state.w21 & state.w89;
		state.w153 = state.w29 & ~state.w153;
		state.w153 = state.w120 ^ state.w153;
		state.w101 = state.w153 ^ state.w101;
		// The same term splits on w121: OR gives w153, which ends in w62 at 249; AND gives w101,
		// which ends in w52 at 247.
		state.w153 = state.w101 | state.w121;
		state.w101 = state.w121 & state.w101;
		state.w120 = state.w21 & ~state.w89;
		state.w120 = state.w29 & ~state.w120;
		state.w122 = state.w21 & ~state.w89;
		state.w122 = state.w37 ^ state.w122;
		state.w96 = state.w122 ^ state.w96;
		state.w96 = state.w84 & ~state.w96;
		state.w164 = state.w89 ^ state.w164;
		state.w122 = state.w29 & state.w164;
		state.w122 = state.w114 ^ state.w122;
		state.w122 = state.w84 & ~state.w122;
		state.w164 = state.w29 & state.w164;
		state.w89 = state.w5 & ~state.w89;
		state.w67 = state.w89 ^ state.w67;
		state.w164 = state.w67 ^ state.w164;
		state.w164 = state.w84 & ~state.w164;
		state.w164 = state.w157 ^ state.w164;
		state.w89 = state.w21 & ~state.w89;
		state.w89 = state.w37 ^ state.w89;
		state.w149 = state.w89 ^ state.w149;
		state.w96 = state.w149 ^ state.w96;
		// The w96 term splits on w121 the same way: OR into w149, which also takes w48 at 238, and
		// AND into w96, which is folded into w34 at 242.
		state.w149 = state.w96 | state.w121;
		state.w149 = state.w164 ^ state.w149;
		state.w149 = state.w149 ^ state.w48;
		state.w158 = state.w149 & ~state.w158;
		state.w96 = state.w121 & state.w96;
		state.w96 = state.w164 ^ state.w96;
		state.w34 = state.w96 ^ state.w34;
		// w96 is reused as w118 AND NOT w34 with the new w34, and is read again at 860 with no
		// write in between.
		state.w96 = state.w118 & ~state.w34;
		state.w120 = state.w89 ^ state.w120;
		state.w122 = state.w120 ^ state.w122;
		state.w101 = state.w122 ^ state.w101;
		state.w52 = state.w101 ^ state.w52;
		state.w153 = state.w122 ^ state.w153;
		state.w62 = state.w153 ^ state.w62;
		state.w153 = state.w62 & ~state.w0;
		state.w153 = state.w0 ^ state.w153;
		state.w122 = state.w62 & state.w0;
		// w88 still holds w45 XOR w29 from 18; masked by w37 and w7 and mixed with w129, w146 and
		// the w70 term from 158, it reaches w22.
		state.w88 = state.w37 | state.w88;
		state.w88 = state.w129 ^ state.w88;
		state.w88 = state.w7 & ~state.w88;
		state.w88 = state.w146 ^ state.w88;
		state.w70 = state.w88 ^ state.w70;
		state.w22 = state.w70 ^ state.w22;
		// w98 runs the same shape as w88, using w77 and w104 from 20 and 27, adds the w112 term
		// from 188, and is folded into w4.
		state.w98 = state.w37 | state.w98;
		state.w98 = state.w77 ^ state.w98;
		state.w98 = state.w7 & ~state.w98;
		state.w98 = state.w104 ^ state.w98;
		state.w98 = state.w61 & ~state.w98;
		state.w98 = state.w112 ^ state.w98;
		state.w4 = state.w98 ^ state.w4;
		state.w98 = state.w4 & state.w20;
		state.w112 = state.w20 & ~state.w98;
		state.w104 = state.w4 & ~state.w20;
		state.w77 = state.w104 & ~state.w36;
		state.w70 = state.w20 & ~state.w4;
		state.w88 = state.w36 & state.w70;
		state.w146 = state.w4 ^ state.w20;
		state.w129 = state.w20 | state.w4;
		state.w101 = state.w129 & ~state.w20;
		// w139 from 21 is ORed with w37 here, so the term sees both the w45 AND w29 bits and the
		// new w37; it ends in w16.
		state.w139 = state.w37 | state.w139;
		state.w139 = state.w113 ^ state.w139;
		state.w139 = state.w139 & state.w7;
		state.w139 = state.w103 ^ state.w139;
		state.w139 = state.w139 & state.w61;
		state.w139 = state.w159 ^ state.w139;
		state.w16 = state.w139 ^ state.w16;
		// w107 is parked until 376, where the w115 term joins it before the fold into w19.
		state.w107 = state.w48 & ~state.w107;
		state.w107 = state.w13 ^ state.w107;
		state.w107 = state.w86 | state.w107;
		state.w111 = state.w48 & state.w111;
		state.w111 = state.w110 ^ state.w111;
		state.w150 = state.w111 ^ state.w150;
		state.w15 = state.w150 ^ state.w15;
		// w150 = w15 XOR w39 uses the w15 just folded at 288 and is read again at 314.
		state.w150 = state.w15 ^ state.w39;
		state.w111 = state.w150 & state.w31;
		state.w111 = state.w151 ^ state.w111;
		state.w71 = state.w111 ^ state.w71;
		state.w111 = state.w15 & ~state.w61;
		state.w151 = state.w61 | state.w111;
		state.w151 = state.w151 & ~state.w39;
		// w110 first removes w39 bits from w111, then XORs w111 back, which leaves w111 AND w39
		// before the mask with w31.
		state.w110 = state.w111 & ~state.w39;
		state.w110 = state.w111 ^ state.w110;
		state.w110 = state.w110 & state.w31;
		state.w13 = state.w111 ^ state.w39;
		state.w13 = state.w31 & state.w13;
		state.w111 = state.w39 | state.w111;
		state.w139 = state.w15 ^ state.w61;
		state.w136 = state.w139 ^ state.w136;
		// w159 at 304 and 307 gets the same value, w15 AND NOT w39; the first feeds w68, the
		// second becomes the term that 311 ORs with w23.
		state.w159 = state.w15 & ~state.w39;
		state.w68 = state.w159 ^ state.w68;
		state.w68 = state.w68 & ~state.w23;
		state.w159 = state.w15 & ~state.w39;
		state.w159 = state.w139 ^ state.w159;
		state.w159 = state.w159 & state.w31;
		state.w159 = state.w151 ^ state.w159;
		state.w159 = state.w23 | state.w159;
		state.w151 = state.w15 | state.w61;
		state.w103 = state.w31 & ~state.w151;
		state.w103 = state.w150 ^ state.w103;
		state.w79 = state.w103 ^ state.w79;
		state.w151 = state.w39 | state.w151;
		state.w151 = state.w15 ^ state.w151;
		// w103 = w61 AND NOT w15, and 319 makes w150 = w61 AND NOT w103, which equals w61 AND w15.
		state.w103 = state.w61 & ~state.w15;
		state.w150 = state.w61 & ~state.w103;
		state.w150 = state.w39 | state.w150;
		state.w150 = state.w103 ^ state.w150;
		state.w150 = state.w31 & state.w150;
		state.w150 = state.w139 ^ state.w150;
		state.w160 = state.w150 ^ state.w160;
		state.w76 = state.w103 ^ state.w76;
		state.w76 = state.w76 & ~state.w23;
		state.w76 = state.w110 ^ state.w76;
		state.w76 = state.w7 & ~state.w76;
		state.w76 = state.w79 ^ state.w76;
		state.w32 = state.w76 ^ state.w32;
		// The new w32 and w16 give a family of terms for the w24 block below: w79 = w32 AND NOT
		// w76 equals w32 AND w16, and w89 = w120 OR w32 equals w16 OR w32.
		state.w76 = state.w32 & ~state.w16;
		state.w79 = state.w32 & ~state.w76;
		state.w110 = state.w0 | state.w32;
		state.w150 = state.w32 & state.w16;
		state.w139 = state.w150 & state.w0;
		state.w113 = state.w16 | state.w32;
		state.w120 = state.w16 & ~state.w32;
		state.w89 = state.w120 | state.w32;
		state.w164 = state.w16 ^ state.w32;
		state.w157 = state.w0 | state.w164;
		// w103 is ORed with w39 while it still holds w61 AND NOT w15 from 318, and w13 from 300
		// joins it; the chain ends in w50.
		state.w103 = state.w39 | state.w103;
		state.w13 = state.w103 ^ state.w13;
		state.w142 = state.w13 ^ state.w142;
		state.w142 = state.w7 & state.w142;
		state.w142 = state.w160 ^ state.w142;
		state.w50 = state.w142 ^ state.w50;
		state.w142 = state.w15 & state.w61;
		state.w111 = state.w142 ^ state.w111;
		state.w111 = state.w31 | state.w111;
		state.w111 = state.w128 ^ state.w111;
		state.w94 = state.w111 ^ state.w94;
		state.w94 = state.w94 & state.w7;
		state.w94 = state.w71 ^ state.w94;
		state.w28 = state.w94 ^ state.w28;
		// From w28, w6 and w36 come terms used with w44 at 573-624 and with w60 at 680-713; w160
		// and w128 hold the same value, w6 AND NOT w28 AND NOT w36, until they diverge at 594 and
		// 613.
		state.w94 = state.w28 | state.w6;
		state.w94 = state.w36 & ~state.w94;
		state.w71 = state.w28 | state.w36;
		state.w111 = state.w28 | state.w6;
		state.w128 = state.w6 & ~state.w28;
		state.w160 = state.w128 & ~state.w36;
		state.w128 = state.w128 & ~state.w36;
		state.w13 = state.w6 & ~state.w28;
		// w142 still holds w15 AND w61 from 347; stripped of w39 it builds the w68 term, masked by
		// w7, that ends in w54.
		state.w142 = state.w142 & ~state.w39;
		state.w103 = state.w142 & state.w31;
		state.w103 = state.w136 ^ state.w103;
		state.w68 = state.w103 ^ state.w68;
		state.w68 = state.w7 & ~state.w68;
		state.w142 = state.w31 & ~state.w142;
		state.w142 = state.w151 ^ state.w142;
		state.w159 = state.w142 ^ state.w159;
		state.w68 = state.w159 ^ state.w68;
		state.w54 = state.w68 ^ state.w54;
		state.w68 = state.w54 & ~state.w0;
		state.w115 = state.w48 & ~state.w115;
		state.w115 = state.w95 ^ state.w115;
		state.w107 = state.w115 ^ state.w107;
		state.w19 = state.w107 ^ state.w19;
		state.w107 = state.w3 & ~state.w19;
		state.w107 = state.w134 ^ state.w107;
		state.w107 = state.w107 & ~state.w11;
		state.w162 = state.w19 | state.w162;
		state.w162 = state.w91 ^ state.w162;
		state.w162 = state.w162 ^ state.w11;
		state.w115 = state.w92 & ~state.w19;
		state.w115 = state.w116 ^ state.w115;
		state.w95 = state.w19 | state.w91;
		state.w95 = state.w3 ^ state.w95;
		// w108 takes this term now and is read again only at 569, in the w87 chain; w161 at 412
		// likewise waits until 447.
		state.w108 = state.w95 ^ state.w108;
		state.w95 = state.w35 & ~state.w19;
		state.w95 = state.w92 ^ state.w95;
		state.w95 = state.w95 & state.w11;
		state.w159 = state.w19 | state.w35;
		state.w159 = state.w91 ^ state.w159;
		state.w159 = state.w11 | state.w159;
		state.w142 = state.w19 | state.w35;
		state.w151 = state.w116 ^ state.w19;
		state.w151 = state.w11 & ~state.w151;
		state.w151 = state.w142 ^ state.w151;
		state.w151 = state.w57 | state.w151;
		state.w142 = state.w3 & ~state.w19;
		state.w142 = state.w11 | state.w142;
		// w103 = w134 XOR (w134 AND NOT w19) reduces to w134 AND w19, e.g. w134=1, w19=0 gives 1
		// XOR 1 = 0.
		state.w103 = state.w134 & ~state.w19;
		state.w103 = state.w134 ^ state.w103;
		state.w126 = state.w103 ^ state.w126;
		state.w126 = state.w57 | state.w126;
		state.w107 = state.w103 ^ state.w107;
		state.w107 = state.w57 | state.w107;
		state.w95 = state.w103 ^ state.w95;
		state.w95 = state.w95 & ~state.w57;
		state.w95 = state.w19 ^ state.w95;
		state.w95 = state.w27 & ~state.w95;
		state.w161 = state.w103 ^ state.w161;
		state.w103 = state.w11 | state.w19;
		state.w151 = state.w103 ^ state.w151;
		state.w151 = state.w27 & ~state.w151;
		state.w103 = state.w116 & ~state.w19;
		state.w103 = state.w35 ^ state.w103;
		state.w103 = state.w103 & state.w11;
		state.w103 = state.w35 ^ state.w103;
		state.w103 = state.w57 | state.w103;
		state.w136 = state.w19 | state.w91;
		// w134 and w116 are each updated in place from w19, so their earlier reads at 379, 402,
		// 403, 385, 396 and 416 must stay above these lines.
		state.w134 = state.w134 & ~state.w19;
		state.w134 = state.w92 ^ state.w134;
		state.w75 = state.w134 ^ state.w75;
		state.w75 = state.w75 & ~state.w57;
		state.w75 = state.w162 ^ state.w75;
		state.w162 = state.w125 & ~state.w19;
		state.w162 = state.w3 ^ state.w162;
		state.w162 = state.w162 & state.w11;
		state.w162 = state.w136 ^ state.w162;
		state.w126 = state.w162 ^ state.w126;
		state.w116 = state.w116 & ~state.w19;
		state.w116 = state.w91 ^ state.w116;
		state.w91 = state.w11 & ~state.w116;
		state.w91 = state.w115 ^ state.w91;
		state.w103 = state.w91 ^ state.w103;
		state.w151 = state.w103 ^ state.w151;
		state.w42 = state.w151 ^ state.w42;
		state.w142 = state.w116 ^ state.w142;
		state.w107 = state.w142 ^ state.w107;
		state.w95 = state.w107 ^ state.w95;
		state.w38 = state.w95 ^ state.w38;
		// w163 becomes w125 XOR (w19 OR w163) and is used twice: in the w159 chain now and in the
		// w87 chain at 567.
		state.w163 = state.w19 | state.w163;
		state.w163 = state.w125 ^ state.w163;
		state.w159 = state.w163 ^ state.w159;
		state.w159 = state.w159 & ~state.w57;
		state.w159 = state.w161 ^ state.w159;
		state.w159 = state.w27 & ~state.w159;
		state.w159 = state.w126 ^ state.w159;
		state.w24 = state.w159 ^ state.w24;
		state.w159 = state.w2 | state.w24;
		state.w93 = state.w159 ^ state.w93;
		state.w158 = state.w93 ^ state.w158;
		state.w158 = state.w32 & ~state.w158;
		state.w159 = state.w135 | state.w159;
		state.w159 = state.w149 | state.w159;
		state.w89 = state.w24 & state.w89;
		state.w89 = state.w32 ^ state.w89;
		state.w126 = state.w135 | state.w24;
		state.w161 = state.w24 & state.w120;
		// w125 = w2 XOR w24 seeds w95, w107, w142 and w116; 463-464 give w107 = w2 XOR (w125 AND
		// NOT w135).
		state.w125 = state.w2 ^ state.w24;
		state.w95 = state.w149 | state.w125;
		state.w107 = state.w125 & ~state.w135;
		state.w107 = state.w2 ^ state.w107;
		state.w142 = state.w125 ^ state.w135;
		state.w116 = state.w125 & ~state.w135;
		state.w151 = state.w24 & state.w32;
		state.w151 = state.w0 | state.w151;
		state.w151 = state.w89 ^ state.w151;
		// w89 now holds w2 AND NOT w24; its older value from 458 has already been consumed at 469.
		state.w89 = state.w2 & ~state.w24;
		state.w103 = state.w89 & ~state.w135;
		state.w103 = state.w103 & ~state.w149;
		state.w159 = state.w89 ^ state.w159;
		state.w159 = state.w32 & ~state.w159;
		state.w91 = state.w89 | state.w24;
		state.w115 = state.w91 ^ state.w135;
		state.w103 = state.w115 ^ state.w103;
		state.w89 = state.w89 & ~state.w149;
		state.w89 = state.w93 ^ state.w89;
		state.w89 = state.w32 & state.w89;
		state.w89 = state.w103 ^ state.w89;
		state.w103 = state.w24 & state.w2;
		state.w93 = state.w103 & ~state.w149;
		state.w93 = state.w107 ^ state.w93;
		state.w93 = state.w32 & ~state.w93;
		state.w115 = state.w103 & ~state.w135;
		state.w115 = state.w103 ^ state.w115;
		state.w95 = state.w115 ^ state.w95;
		state.w95 = state.w32 & ~state.w95;
		state.w115 = state.w115 & ~state.w149;
		state.w115 = state.w126 ^ state.w115;
		state.w93 = state.w115 ^ state.w93;
		state.w103 = state.w149 | state.w103;
		state.w103 = state.w142 ^ state.w103;
		state.w159 = state.w103 ^ state.w159;
		state.w103 = state.w164 ^ state.w24;
		state.w142 = state.w24 & ~state.w120;
		state.w142 = state.w150 ^ state.w142;
		state.w115 = state.w24 & state.w150;
		state.w157 = state.w115 ^ state.w157;
		state.w115 = state.w24 & ~state.w135;
		state.w140 = state.w24 ^ state.w140;
		state.w126 = state.w149 & ~state.w140;
		state.w126 = state.w107 ^ state.w126;
		state.w95 = state.w126 ^ state.w95;
		state.w126 = state.w24 & ~state.w164;
		state.w126 = state.w164 ^ state.w126;
		state.w113 = state.w24 & ~state.w113;
		state.w113 = state.w120 ^ state.w113;
		// w107 = w24 AND NOT w2, and w162 = w24 AND NOT w107 works out to w24 AND w2.
		state.w107 = state.w24 & ~state.w2;
		state.w162 = state.w24 & ~state.w107;
		state.w136 = state.w135 | state.w162;
		state.w136 = state.w125 ^ state.w136;
		state.w136 = state.w136 & ~state.w149;
		state.w136 = state.w140 ^ state.w136;
		state.w158 = state.w136 ^ state.w158;
		state.w116 = state.w162 ^ state.w116;
		state.w115 = state.w162 ^ state.w115;
		state.w162 = state.w107 & ~state.w135;
		state.w162 = state.w107 ^ state.w162;
		state.w136 = state.w32 & ~state.w162;
		state.w140 = state.w135 | state.w107;
		state.w140 = state.w107 ^ state.w140;
		state.w140 = state.w149 & ~state.w140;
		state.w140 = state.w125 ^ state.w140;
		state.w136 = state.w140 ^ state.w136;
		state.w140 = state.w149 | state.w107;
		state.w140 = state.w115 ^ state.w140;
		state.w140 = state.w32 & state.w140;
		state.w140 = state.w162 ^ state.w140;
		state.w107 = state.w135 | state.w107;
		state.w107 = state.w91 ^ state.w107;
		state.w107 = state.w149 | state.w107;
		state.w107 = state.w116 ^ state.w107;
		state.w107 = state.w107 ^ state.w32;
		// w116 starts from w24 AND NOT w76 (w76 is w32 AND NOT w16 from 331) XORed with w79, which
		// is w32 AND w16; w91 at 538 ORs w0 into it.
		state.w116 = state.w24 & ~state.w76;
		state.w116 = state.w79 ^ state.w116;
		state.w91 = state.w0 | state.w116;
		state.w91 = state.w113 ^ state.w91;
		state.w116 = state.w0 | state.w116;
		state.w116 = state.w76 ^ state.w116;
		state.w113 = state.w24 & ~state.w32;
		state.w113 = state.w120 ^ state.w113;
		state.w113 = state.w0 | state.w113;
		state.w113 = state.w142 ^ state.w113;
		state.w79 = state.w24 & ~state.w79;
		state.w79 = state.w164 ^ state.w79;
		state.w79 = state.w0 | state.w79;
		state.w79 = state.w161 ^ state.w79;
		state.w161 = state.w24 & ~state.w32;
		state.w161 = state.w32 ^ state.w161;
		state.w164 = state.w161 & ~state.w0;
		state.w164 = state.w24 ^ state.w164;
		state.w161 = state.w0 | state.w161;
		state.w76 = state.w24 & state.w76;
		state.w76 = state.w32 ^ state.w76;
		state.w161 = state.w76 ^ state.w161;
		state.w142 = state.w0 | state.w76;
		state.w142 = state.w103 ^ state.w142;
		state.w120 = state.w24 & ~state.w32;
		state.w120 = state.w0 | state.w120;
		state.w120 = state.w126 ^ state.w120;
		// w150 still holds w32 AND w16 from 334; masked by w24, XORed with w16 and ANDed with w0,
		// it joins the w103 term and is read at 758.
		state.w150 = state.w24 & state.w150;
		state.w150 = state.w16 ^ state.w150;
		state.w150 = state.w0 & state.w150;
		state.w150 = state.w103 ^ state.w150;
		// w87 combines w163 from 444, w108 from 388 and w75 from 426, masked by w57 and w27, and
		// is folded into w44.
		state.w87 = state.w163 ^ state.w87;
		state.w87 = state.w57 | state.w87;
		state.w87 = state.w108 ^ state.w87;
		state.w87 = state.w87 & state.w27;
		state.w87 = state.w75 ^ state.w87;
		state.w44 = state.w87 ^ state.w44;
		state.w87 = state.w44 & ~state.w6;
		state.w75 = state.w6 & ~state.w44;
		state.w108 = state.w75 & ~state.w28;
		state.w108 = state.w75 ^ state.w108;
		state.w108 = state.w108 & ~state.w36;
		state.w75 = state.w75 & ~state.w28;
		state.w75 = state.w87 ^ state.w75;
		// w163 and w75 receive the same value, then diverge: w163 takes w87 at 611 and w75 takes
		// w111 at 592.
		state.w163 = state.w75 & ~state.w36;
		state.w75 = state.w75 & ~state.w36;
		state.w103 = state.w44 ^ state.w6;
		state.w126 = state.w103 & ~state.w28;
		// w115 = w6 AND NOT w162, with w162 = w44 AND w6, equals w6 AND NOT w44.
		state.w162 = state.w44 & state.w6;
		state.w115 = state.w6 & ~state.w162;
		state.w71 = state.w115 ^ state.w71;
		state.w125 = state.w28 | state.w115;
		state.w125 = state.w87 ^ state.w125;
		state.w125 = state.w125 ^ state.w36;
		state.w111 = state.w115 ^ state.w111;
		state.w134 = state.w111 & ~state.w36;
		state.w75 = state.w111 ^ state.w75;
		state.w13 = state.w162 ^ state.w13;
		state.w160 = state.w13 ^ state.w160;
		state.w92 = state.w162 & ~state.w28;
		state.w92 = state.w92 & ~state.w36;
		state.w92 = state.w115 ^ state.w92;
		state.w115 = state.w28 | state.w162;
		state.w67 = state.w6 | state.w44;
		state.w114 = state.w67 & ~state.w28;
		state.w123 = state.w28 | state.w67;
		state.w123 = state.w67 ^ state.w123;
		state.w123 = state.w123 ^ state.w36;
		state.w59 = state.w28 | state.w67;
		state.w59 = state.w87 ^ state.w59;
		state.w72 = state.w59 ^ state.w72;
		state.w59 = state.w67 & ~state.w28;
		state.w59 = state.w162 ^ state.w59;
		state.w59 = state.w59 & ~state.w36;
		state.w87 = state.w67 & ~state.w6;
		state.w163 = state.w87 ^ state.w163;
		state.w126 = state.w87 ^ state.w126;
		state.w128 = state.w126 ^ state.w128;
		state.w126 = state.w36 & ~state.w126;
		state.w126 = state.w111 ^ state.w126;
		state.w111 = state.w28 | state.w87;
		state.w111 = state.w162 ^ state.w111;
		state.w134 = state.w111 ^ state.w134;
		state.w114 = state.w87 ^ state.w114;
		state.w114 = state.w36 | state.w114;
		state.w114 = state.w13 ^ state.w114;
		state.w67 = state.w28 | state.w67;
		state.w67 = state.w103 ^ state.w67;
		state.w59 = state.w67 ^ state.w59;
		// The w48 from 137 is ANDed with the stored w78 and XORed with w69, replacing its value;
		// through w86 and w131 from 144 it reaches w1.
		state.w48 = state.w78 & state.w48;
		state.w48 = state.w69 ^ state.w48;
		state.w86 = state.w48 | state.w86;
		state.w86 = state.w131 ^ state.w86;
		state.w1 = state.w86 ^ state.w1;
		state.w86 = state.w17 & state.w1;
		state.w131 = state.w17 & ~state.w86;
		state.w131 = state.w25 | state.w131;
		state.w131 = state.w33 & state.w131;
		// w73 still holds w25 OR w17 from 48, and w133 the term from 52; 634-637 add w86 = w17 AND
		// w1, mask with w33 and OR with w63.
		state.w73 = state.w86 ^ state.w73;
		state.w73 = state.w33 & ~state.w73;
		state.w133 = state.w73 ^ state.w133;
		state.w133 = state.w63 | state.w133;
		state.w73 = state.w86 & ~state.w25;
		state.w73 = state.w86 ^ state.w73;
		state.w86 = state.w33 & state.w73;
		state.w73 = state.w33 & ~state.w73;
		state.w48 = state.w1 ^ state.w17;
		state.w69 = state.w25 | state.w48;
		state.w78 = state.w25 | state.w48;
		state.w78 = state.w48 ^ state.w78;
		state.w78 = state.w33 & ~state.w78;
		state.w67 = state.w48 & ~state.w25;
		state.w67 = state.w48 ^ state.w67;
		state.w86 = state.w67 ^ state.w86;
		state.w131 = state.w67 ^ state.w131;
		// w85 still holds w17 AND NOT w25 from 47; XORed with w48 it splits into w131 inside w33
		// and w85 outside w33.
		state.w85 = state.w48 ^ state.w85;
		state.w78 = state.w85 ^ state.w78;
		state.w78 = state.w9 | state.w78;
		state.w78 = state.w131 ^ state.w78;
		state.w78 = state.w63 | state.w78;
		state.w131 = state.w33 & state.w85;
		state.w85 = state.w85 & ~state.w33;
		state.w48 = state.w25 | state.w48;
		state.w48 = state.w1 ^ state.w48;
		// w67 = (w1 AND NOT w17) XOR w25 is shared by w85 at 662 and w13 at 669.
		state.w67 = state.w1 & ~state.w17;
		state.w67 = state.w67 ^ state.w25;
		state.w85 = state.w67 ^ state.w85;
		state.w103 = state.w25 | state.w1;
		state.w103 = state.w33 & ~state.w103;
		state.w103 = state.w48 ^ state.w103;
		state.w103 = state.w103 & ~state.w9;
		state.w48 = state.w1 | state.w17;
		state.w13 = state.w33 & state.w48;
		state.w13 = state.w67 ^ state.w13;
		state.w103 = state.w13 ^ state.w103;
		state.w48 = state.w48 & ~state.w17;
		state.w131 = state.w48 ^ state.w131;
		state.w131 = state.w9 | state.w131;
		state.w131 = state.w86 ^ state.w131;
		state.w131 = state.w63 & state.w131;
		// w65 is folded into w60, which drives 680-715 together with w22 and w52; the results fold
		// into w3, w23 and w5, and w115 gains w17.
		state.w65 = state.w1 | state.w65;
		state.w65 = state.w97 ^ state.w65;
		state.w60 = state.w65 ^ state.w60;
		state.w65 = state.w38 | state.w60;
		state.w128 = state.w60 & ~state.w128;
		state.w128 = state.w75 ^ state.w128;
		state.w71 = state.w60 & state.w71;
		state.w71 = state.w108 ^ state.w71;
		state.w71 = state.w71 | state.w52;
		state.w108 = state.w60 & ~state.w22;
		state.w75 = state.w22 | state.w108;
		state.w94 = state.w60 & ~state.w94;
		state.w94 = state.w134 ^ state.w94;
		state.w115 = state.w60 & ~state.w115;
		state.w115 = state.w163 ^ state.w115;
		state.w115 = state.w52 | state.w115;
		state.w163 = state.w22 | state.w60;
		state.w92 = state.w60 & state.w92;
		state.w92 = state.w125 ^ state.w92;
		state.w71 = state.w92 ^ state.w71;
		state.w3 = state.w71 ^ state.w3;
		state.w59 = state.w60 & ~state.w59;
		state.w59 = state.w126 ^ state.w59;
		state.w115 = state.w59 ^ state.w115;
		state.w115 = state.w115 ^ state.w17;
		state.w59 = state.w60 & state.w22;
		// w126 = w22 AND NOT w60, and 704 gives w92 = w22 AND w60, the same value w59 took at 701.
		state.w126 = state.w22 & ~state.w60;
		state.w71 = state.w38 & ~state.w126;
		state.w92 = state.w22 & ~state.w126;
		state.w72 = state.w60 & state.w72;
		state.w72 = state.w123 ^ state.w72;
		state.w72 = state.w52 | state.w72;
		state.w72 = state.w94 ^ state.w72;
		state.w23 = state.w72 ^ state.w23;
		state.w160 = state.w60 & state.w160;
		state.w160 = state.w114 ^ state.w160;
		state.w160 = state.w160 & ~state.w52;
		state.w160 = state.w128 ^ state.w160;
		state.w5 = state.w160 ^ state.w5;
		state.w160 = state.w60 ^ state.w22;
		// w127 from its stored value, ORed with w1 and XORed with w80, folds into w10, which later
		// gates w134, w64 and w123.
		state.w127 = state.w1 | state.w127;
		state.w127 = state.w80 ^ state.w127;
		state.w10 = state.w127 ^ state.w10;
		// w127 is rebuilt from w1, w25 and w17 for w73; 722-723 then make it w25 AND NOT w1 by the
		// OR-then-XOR pattern, which 724 uses.
		state.w127 = state.w1 & ~state.w25;
		state.w127 = state.w17 ^ state.w127;
		state.w73 = state.w127 ^ state.w73;
		state.w127 = state.w25 | state.w1;
		state.w127 = state.w1 ^ state.w127;
		state.w80 = state.w33 & ~state.w127;
		state.w80 = state.w69 ^ state.w80;
		state.w80 = state.w9 | state.w80;
		// The w137 term folds into w8, and 730-760 combine w8 and w62 with the terms left at
		// 451-566; folds leave into w41, w27, w31 and w84.
		state.w137 = state.w1 | state.w137;
		state.w137 = state.w152 ^ state.w137;
		state.w8 = state.w137 ^ state.w8;
		state.w151 = state.w8 & state.w151;
		state.w151 = state.w116 ^ state.w151;
		state.w151 = state.w62 & state.w151;
		state.w157 = state.w8 & state.w157;
		state.w157 = state.w79 ^ state.w157;
		state.w157 = state.w157 | state.w62;
		state.w76 = state.w8 & state.w76;
		state.w76 = state.w139 ^ state.w76;
		state.w76 = state.w62 | state.w76;
		state.w120 = state.w8 & state.w120;
		state.w120 = state.w91 ^ state.w120;
		state.w120 = state.w120 & ~state.w62;
		state.w161 = state.w8 & state.w161;
		state.w161 = state.w113 ^ state.w161;
		state.w76 = state.w161 ^ state.w76;
		state.w41 = state.w76 ^ state.w41;
		state.w164 = state.w8 & ~state.w164;
		state.w164 = state.w142 ^ state.w164;
		state.w157 = state.w164 ^ state.w157;
		state.w27 = state.w157 ^ state.w27;
		state.w157 = state.w5 & ~state.w27;
		state.w157 = state.w5 ^ state.w157;
		state.w142 = state.w27 | state.w5;
		state.w76 = state.w5 ^ state.w27;
		state.w161 = state.w5 & ~state.w27;
		state.w151 = state.w164 ^ state.w151;
		state.w31 = state.w151 ^ state.w31;
		state.w110 = state.w8 & state.w110;
		state.w110 = state.w150 ^ state.w110;
		state.w120 = state.w110 ^ state.w120;
		state.w84 = state.w120 ^ state.w84;
		state.w120 = state.w5 | state.w84;
		state.w110 = state.w5 & ~state.w84;
		// w64 is mixed with w1 and w145 and folded into w58; 766-774 build w58/w34 terms for the
		// w26 block, and 773 reduces to w58 AND w34.
		state.w64 = state.w64 & ~state.w1;
		state.w64 = state.w145 ^ state.w64;
		state.w58 = state.w64 ^ state.w58;
		state.w64 = state.w42 & state.w58;
		state.w145 = state.w34 ^ state.w58;
		state.w150 = state.w42 & state.w145;
		state.w151 = state.w34 & ~state.w58;
		state.w164 = state.w58 | state.w151;
		state.w113 = state.w34 | state.w58;
		state.w91 = state.w58 & ~state.w34;
		state.w139 = state.w58 & ~state.w91;
		state.w79 = state.w50 & ~state.w91;
		// w116 = w1 AND NOT w25 feeds w137 here and is read again at 801; the fold into w40
		// finishes the w133 term built at 634-637.
		state.w116 = state.w1 & ~state.w25;
		state.w137 = state.w116 & ~state.w33;
		state.w137 = state.w9 | state.w137;
		state.w137 = state.w85 ^ state.w137;
		state.w133 = state.w137 ^ state.w133;
		state.w40 = state.w133 ^ state.w40;
		// With w40 known, the waiting terms are masked by it and folded: w140 into w15, w95 into
		// w37 and w93 into w19, while w89 takes w1.
		state.w140 = state.w40 & ~state.w140;
		state.w140 = state.w136 ^ state.w140;
		state.w15 = state.w140 ^ state.w15;
		state.w140 = state.w15 & ~state.w23;
		state.w136 = state.w31 | state.w15;
		state.w133 = state.w15 & state.w23;
		state.w89 = state.w40 & ~state.w89;
		state.w89 = state.w158 ^ state.w89;
		// w89 is XORed with w1 in place rather than folded into a stored word, and 790 ANDs it
		// with w115 from 700.
		state.w89 = state.w89 ^ state.w1;
		state.w158 = state.w89 & state.w115;
		state.w95 = state.w40 & ~state.w95;
		state.w95 = state.w107 ^ state.w95;
		state.w37 = state.w95 ^ state.w37;
		state.w95 = state.w37 & ~state.w5;
		state.w107 = state.w5 | state.w37;
		state.w93 = state.w40 & state.w93;
		state.w93 = state.w159 ^ state.w93;
		state.w19 = state.w93 ^ state.w19;
		state.w93 = state.w19 & ~state.w27;
		state.w159 = state.w27 | state.w19;
		state.w116 = state.w33 & state.w116;
		state.w116 = state.w127 ^ state.w116;
		state.w116 = state.w9 | state.w116;
		state.w116 = state.w73 ^ state.w116;
		state.w131 = state.w116 ^ state.w131;
		state.w26 = state.w131 ^ state.w26;
		// w113 still holds w34 OR w58 from 771, so this read must stay before 811 XORs w26 into
		// it.
		state.w131 = state.w26 & ~state.w113;
		state.w131 = state.w42 & state.w131;
		state.w73 = state.w26 & ~state.w58;
		state.w73 = state.w42 | state.w73;
		state.w113 = state.w113 ^ state.w26;
		state.w131 = state.w113 ^ state.w131;
		state.w127 = state.w26 & state.w34;
		state.w127 = state.w58 ^ state.w127;
		state.w127 = state.w42 & state.w127;
		state.w137 = state.w26 & ~state.w91;
		state.w137 = state.w151 ^ state.w137;
		state.w85 = state.w42 & state.w137;
		state.w85 = state.w139 ^ state.w85;
		state.w152 = state.w26 & state.w164;
		state.w152 = state.w34 ^ state.w152;
		state.w64 = state.w152 ^ state.w64;
		state.w64 = state.w50 & state.w64;
		state.w152 = state.w135 | state.w26;
		state.w69 = state.w2 | state.w152;
		state.w152 = state.w2 | state.w152;
		state.w152 = state.w26 ^ state.w152;
		state.w128 = state.w26 & ~state.w34;
		state.w128 = state.w145 ^ state.w128;
		state.w114 = state.w42 & state.w128;
		state.w128 = state.w128 & ~state.w42;
		state.w72 = state.w26 & ~state.w139;
		state.w72 = state.w58 ^ state.w72;
		state.w94 = state.w26 & state.w135;
		state.w123 = state.w94 & ~state.w34;
		state.w123 = state.w118 ^ state.w123;
		state.w123 = state.w123 & ~state.w105;
		state.w125 = state.w94 & ~state.w2;
		state.w134 = state.w94 ^ state.w2;
		state.w134 = state.w134 | state.w34;
		state.w134 = state.w94 ^ state.w134;
		state.w134 = state.w105 | state.w134;
		state.w97 = state.w26 & ~state.w91;
		state.w97 = state.w91 ^ state.w97;
		state.w97 = state.w97 & ~state.w42;
		state.w97 = state.w137 ^ state.w97;
		state.w79 = state.w97 ^ state.w79;
		state.w97 = state.w135 ^ state.w26;
		state.w69 = state.w97 ^ state.w69;
		state.w137 = state.w34 & state.w69;
		state.w137 = state.w105 | state.w137;
		state.w69 = state.w34 & ~state.w69;
		state.w86 = state.w2 | state.w97;
		state.w48 = state.w86 | state.w34;
		state.w48 = state.w152 ^ state.w48;
		state.w134 = state.w48 ^ state.w134;
		state.w134 = state.w10 & state.w134;
		state.w86 = state.w86 & ~state.w34;
		state.w48 = state.w26 & ~state.w135;
		state.w96 = state.w48 ^ state.w96;
		state.w96 = state.w96 & ~state.w105;
		state.w152 = state.w48 ^ state.w2;
		// w48 first held w26 AND NOT w135; taking w26 AND NOT that leaves w26 AND w135, before w2,
		// w94 and w34 are mixed in; the result waits until 995.
		state.w48 = state.w26 & ~state.w48;
		state.w48 = state.w2 | state.w48;
		state.w48 = state.w94 ^ state.w48;
		state.w48 = state.w34 & ~state.w48;
		state.w48 = state.w97 ^ state.w48;
		state.w13 = state.w26 & state.w91;
		state.w13 = state.w91 ^ state.w13;
		state.w13 = state.w42 & ~state.w13;
		state.w13 = state.w113 ^ state.w13;
		state.w64 = state.w13 ^ state.w64;
		state.w13 = state.w26 & ~state.w34;
		state.w13 = state.w58 ^ state.w13;
		state.w128 = state.w13 ^ state.w128;
		state.w128 = state.w50 & ~state.w128;
		state.w113 = state.w42 & ~state.w13;
		state.w113 = state.w72 ^ state.w113;
		state.w113 = state.w50 & state.w113;
		state.w72 = state.w26 & ~state.w145;
		state.w72 = state.w145 ^ state.w72;
		state.w150 = state.w72 ^ state.w150;
		state.w150 = state.w50 & ~state.w150;
		state.w150 = state.w85 ^ state.w150;
		state.w150 = state.w4 | state.w150;
		state.w72 = state.w42 & ~state.w72;
		state.w85 = state.w26 & ~state.w151;
		state.w85 = state.w145 ^ state.w85;
		state.w85 = state.w42 | state.w85;
		state.w85 = state.w13 ^ state.w85;
		state.w113 = state.w85 ^ state.w113;
		state.w150 = state.w113 ^ state.w150;
		// The fold into w7 closes the w150 chain; 894 then uses the new w7 with w136 from 785.
		state.w7 = state.w150 ^ state.w7;
		state.w136 = state.w7 & state.w136;
		state.w150 = state.w26 & ~state.w34;
		state.w150 = state.w139 ^ state.w150;
		state.w139 = state.w42 & ~state.w150;
		state.w139 = state.w150 ^ state.w139;
		state.w150 = state.w26 & state.w58;
		state.w150 = state.w145 ^ state.w150;
		state.w145 = state.w42 & state.w150;
		state.w145 = state.w34 ^ state.w145;
		state.w145 = state.w50 & state.w145;
		state.w145 = state.w127 ^ state.w145;
		state.w145 = state.w4 | state.w145;
		state.w73 = state.w150 ^ state.w73;
		state.w128 = state.w73 ^ state.w128;
		state.w145 = state.w128 ^ state.w145;
		state.w21 = state.w145 ^ state.w21;
		state.w145 = state.w37 & ~state.w21;
		state.w128 = state.w37 & ~state.w145;
		state.w107 = state.w145 ^ state.w107;
		state.w107 = state.w107 & ~state.w84;
		state.w107 = state.w21 ^ state.w107;
		state.w73 = state.w5 | state.w145;
		state.w73 = state.w37 ^ state.w73;
		state.w73 = state.w84 | state.w73;
		state.w150 = state.w5 | state.w145;
		state.w127 = state.w145 & ~state.w5;
		state.w113 = state.w21 & ~state.w37;
		state.w85 = state.w5 | state.w113;
		state.w13 = state.w5 | state.w113;
		state.w13 = state.w128 ^ state.w13;
		state.w128 = state.w37 | state.w113;
		state.w85 = state.w128 ^ state.w85;
		state.w85 = state.w84 | state.w85;
		state.w128 = state.w128 & ~state.w5;
		state.w128 = state.w21 ^ state.w128;
		state.w85 = state.w128 ^ state.w85;
		state.w113 = state.w113 & ~state.w5;
		state.w113 = state.w145 ^ state.w113;
		state.w110 = state.w113 ^ state.w110;
		state.w113 = state.w37 | state.w21;
		state.w95 = state.w113 ^ state.w95;
		state.w113 = state.w84 & ~state.w95;
		state.w113 = state.w21 ^ state.w113;
		state.w73 = state.w95 ^ state.w73;
		state.w95 = state.w21 ^ state.w5;
		state.w145 = state.w95 | state.w84;
		state.w145 = state.w127 ^ state.w145;
		state.w95 = state.w95 | state.w84;
		state.w95 = state.w13 ^ state.w95;
		state.w13 = state.w21 ^ state.w37;
		state.w150 = state.w13 ^ state.w150;
		state.w120 = state.w150 ^ state.w120;
		state.w150 = state.w26 & state.w164;
		state.w72 = state.w150 ^ state.w72;
		state.w72 = state.w50 & state.w72;
		state.w72 = state.w131 ^ state.w72;
		state.w72 = state.w72 & ~state.w4;
		state.w72 = state.w79 ^ state.w72;
		state.w57 = state.w72 ^ state.w57;
		state.w72 = state.w57 & ~state.w41;
		state.w79 = state.w57 & ~state.w41;
		state.w131 = state.w57 & state.w41;
		state.w150 = state.w57 & state.w41;
		state.w13 = state.w57 & state.w3;
		state.w127 = state.w41 ^ state.w57;
		state.w127 = state.w3 & state.w127;
		state.w128 = state.w57 & state.w41;
		// w164 from 770 is w58 OR w151, which equals w58 OR w34; masked by w26 it heads the chain
		// that folds into w47.
		state.w164 = state.w26 & state.w164;
		state.w164 = state.w151 ^ state.w164;
		state.w114 = state.w164 ^ state.w114;
		state.w114 = state.w50 & ~state.w114;
		state.w114 = state.w139 ^ state.w114;
		state.w114 = state.w114 & ~state.w4;
		state.w114 = state.w64 ^ state.w114;
		state.w47 = state.w114 ^ state.w47;
		// w114 = w135 AND NOT w26, so w64 at 970 is w135 OR w26; w139 adds w135 after masking w2
		// and starts the w134 term that gains w25 at 976.
		state.w114 = state.w135 & ~state.w26;
		state.w64 = state.w114 | state.w26;
		state.w139 = state.w64 & ~state.w2;
		state.w139 = state.w135 ^ state.w139;
		state.w86 = state.w139 ^ state.w86;
		state.w137 = state.w86 ^ state.w137;
		state.w134 = state.w137 ^ state.w134;
		state.w134 = state.w134 ^ state.w25;
		state.w137 = state.w115 | state.w134;
		state.w86 = state.w134 & ~state.w115;
		state.w164 = state.w115 | state.w134;
		state.w151 = state.w134 & ~state.w115;
		state.w69 = state.w139 ^ state.w69;
		state.w64 = state.w64 & ~state.w2;
		state.w64 = state.w64 & ~state.w34;
		state.w64 = state.w125 ^ state.w64;
		state.w64 = state.w10 & ~state.w64;
		state.w141 = state.w114 ^ state.w141;
		state.w141 = state.w141 | state.w34;
		state.w141 = state.w2 ^ state.w141;
		state.w141 = state.w105 | state.w141;
		state.w125 = state.w2 | state.w114;
		state.w125 = state.w135 ^ state.w125;
		state.w91 = state.w34 & state.w125;
		state.w91 = state.w152 ^ state.w91;
		state.w91 = state.w91 & ~state.w105;
		state.w91 = state.w48 ^ state.w91;
		state.w125 = state.w125 & ~state.w34;
		state.w125 = state.w97 ^ state.w125;
		state.w141 = state.w125 ^ state.w141;
		state.w125 = state.w114 & ~state.w2;
		state.w125 = state.w114 ^ state.w125;
		state.w125 = state.w34 & state.w125;
		state.w125 = state.w118 ^ state.w125;
		state.w123 = state.w125 ^ state.w123;
		state.w123 = state.w10 & ~state.w123;
		state.w123 = state.w91 ^ state.w123;
		state.w39 = state.w123 ^ state.w39;
		// The closing lines derive pairs from the new w39 and w31: w123 and w125 are w39 AND NOT
		// w31, w118 and w48 are w39 AND w31, w91 is w31 XOR w39, and w67 is rebuilt as w97 XOR (w2
		// OR w114).
		state.w123 = state.w39 & ~state.w31;
		state.w91 = state.w31 ^ state.w39;
		state.w125 = state.w39 & ~state.w31;
		state.w118 = state.w39 & state.w31;
		state.w48 = state.w39 & state.w31;
		state.w67 = state.w2 | state.w114;
		state.w67 = state.w97 ^ state.w67;
	}
}
