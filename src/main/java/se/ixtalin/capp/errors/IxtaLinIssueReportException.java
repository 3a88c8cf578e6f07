package se.ixtalin.capp.errors;

/**
 * {@link IxtaLinIssueReportException} can be used for throwing issues together with extra data.
 */
public class IxtaLinIssueReportException extends Exception {

    /**
     * The message reads "Issue: <jiraIssue> , <extraData>"; null arguments appear as "null".
     */
    public IxtaLinIssueReportException(final String jiraIssue, final String extraData) {
        super("Issue: " + jiraIssue + " , " + extraData);
    }
}
