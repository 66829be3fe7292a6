package cn.jiguang.verifysdk.ui;

/**
 * Clickable span that opens the dialog of the operator's clause; it acts as the clause spans do.
 */
class OperatorClickSpan extends ClauseClickSpan {

    OperatorClickSpan(LoginUIHelper owner, ClauseWebDialog dialog) {
        super(owner, dialog);
    }
}
