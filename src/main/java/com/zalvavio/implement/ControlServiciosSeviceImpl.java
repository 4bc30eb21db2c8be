/*
 * Spring service for service types: it converts between TipoServicioDto and TipoServicio and hands
 * storage to ControlServicioRepositoryDao. Every public method follows the same pattern. Any
 * exception is logged at error level and replaced by a plain Exception with a fixed message, so
 * callers see only that message and never the cause. The three list methods share one helper that
 * loads every type and filters by a substring of the name.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.TipoServicioDto;
import com.zalvavio.entity.TipoServicio;
import com.zalvavio.repository.dao.ControlServicioRepositoryDao;
import com.zalvavio.service.interfaz.ControlServiciosSevice;

import java.util.List;
import java.util.stream.Collectors;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ControlServiciosSeviceImpl implements ControlServiciosSevice {

    @Autowired
    private ControlServicioRepositoryDao controlServicioRepositoryDao;

    @Override
    public void crearServicio(TipoServicioDto tipoServicioDto) throws Exception {
        try {
            // The new entity has a null id, so save inserts a row and the database assigns the id;
            // any id in the dto is ignored.
            TipoServicio tipoServicio = new TipoServicio();
            tipoServicio.setNombre(tipoServicioDto.getNombre());
            tipoServicio.setDescripcion(tipoServicioDto.getDescripcion());
            tipoServicio.setValor(tipoServicioDto.getValor());
            this.controlServicioRepositoryDao.save(tipoServicio);
        } catch (Exception e) {
            Logger.getLogger(ControlServiciosSeviceImpl.class.getName()).log(Logger.Level.ERROR, e);
            // The original exception is logged but not chained, so the thrown one carries no
            // cause.
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public List<TipoServicioDto> listaTipoSerivicios() throws Exception {
        // Every string contains the empty string, so this returns all types unfiltered.
        return listaPorNombre("");
    }

    @Override
    public TipoServicioDto buscarSerivicio(int idTipoServicio) throws Exception {
        try {
            // findById returns an Optional; for an unknown id, get throws NoSuchElementException,
            // which the catch turns into the generic error.
            return new TipoServicioDto(this.controlServicioRepositoryDao.findById(idTipoServicio).get());
        } catch (Exception e) {
            Logger.getLogger(ControlServiciosSeviceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public boolean eliminarTipoSrvicio(int idTipoServicio) throws Exception {
        try {
            this.controlServicioRepositoryDao.deleteById(idTipoServicio);
            // Returns true whenever deleteById completes; a failure surfaces only as the thrown
            // exception, never as false.
            return true;
        } catch (Exception e) {
            Logger.getLogger(ControlServiciosSeviceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

    @Override
    public List<TipoServicioDto> listaTipoSeriviciosInternet() throws Exception {
        return listaPorNombre("internet");
    }

    @Override
    public List<TipoServicioDto> listaTipoSeriviciosTv() throws Exception {
        return listaPorNombre("tv");
    }

    // Los tipos de internet y de television se distinguen por su nombre
    private List<TipoServicioDto> listaPorNombre(String clase) throws Exception {
        try {
            // Loads the whole table and filters in memory, and String.valueOf turns a null name
            // into the text null instead of failing. Only the name is lowercased, so clase must
            // already be lowercase. For example, Internet 50MB becomes internet 50mb and matches
            // internet, while Internet + TV appears in both lists.
            return this.controlServicioRepositoryDao.findAll().stream()
                    .filter(tipo -> String.valueOf(tipo.getNombre()).toLowerCase().contains(clase))
                    .map(TipoServicioDto::new).collect(Collectors.toList());
        } catch (Exception e) {
            Logger.getLogger(ControlServiciosSeviceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }
}
