/*
 * Copies a source model into two view models, a header and a detail, each through its own builder;
 * both take the title, timestamp and footer from the source and, when the source has a header,
 * fields from that header.
 */
package mapper2;

import javax.inject.Inject;

import model.DetailModel;
import model.HeaderModel;
import model.SourceModel;

public class DtoMapper
{
    @Inject
    public DtoMapper()
    {

    }

    public HeaderModel mapHeader(SourceModel source)
    {
        HeaderModel.Builder builder = HeaderModel.builder();

        // Without a source header the code, name and type setters are skipped and the builder
        // keeps whatever it holds by default.
        if (source.getHeader() != null) {
            builder.setCode(source.getHeader().getCode());
            builder.setName(source.getHeader().getName());
            builder.setType(source.getHeader().getType());
        }

        return builder
                .setTitle(source.getTitle())
                .setTimestamp(source.getTimestamp())
                .setFooter(source.getFooter())
                .build();
    }

    public DetailModel mapDetails(SourceModel source)
    {
        DetailModel.Builder builder = DetailModel.builder();

        if (source.getHeader() != null) {
            // The detail model takes more header fields than mapHeader does: label, level,
            // category and value as well.
            builder.setName(source.getHeader().getName())
                    .setCode(source.getHeader().getCode())
                    .setType(source.getHeader().getType())
                    .setLabel(source.getHeader().getLabel())
                    .setLevel(source.getHeader().getLevel())
                    .setCategory(source.getHeader().getCategory())
                    .setValue(source.getHeader().getValue());
        }

        return builder
                .setTitle(source.getTitle())
                .setTimestamp(source.getTimestamp())
                .setFooter(source.getFooter())
                .build();
    }
}
