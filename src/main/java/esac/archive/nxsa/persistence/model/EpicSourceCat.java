package esac.archive.nxsa.persistence.model;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Catalogue entry of a detected source. Its row in epic_source_cat is joined to the Source row on
 * source_oid, and its finding chart, image, thumbnail, light curve and spectrum share that key.
 */
@Entity
@Table(name="epic_source_cat"
    ,schema="xsa"
)
public class EpicSourceCat  extends Source {

    public EpicSourceCat() {
    }
}
